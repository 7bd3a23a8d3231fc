/*
 * Wraps one footprint as an RxJava source: subscribing emits that footprint once and then
 * completes on the subscribing thread, which is how FootStallAdapter hands each toggled item to
 * the activity's observer.
 */
package com.zensara.stalls.adapter;

import com.zensara.stalls.bean.FootStallBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class FootprintEmitter implements ObservableOnSubscribe<FootStallBean.FootprintBean> {
        final FootStallBean.FootprintBean footprint;
        FootprintEmitter(FootStallAdapter adapter, FootStallBean.FootprintBean footprint) {
            this.footprint=footprint;
        }

        @Override
        public void subscribe(ObservableEmitter<FootStallBean.FootprintBean> emitter) throws Exception {
            emitter.onNext(footprint);
            emitter.onComplete();
        }
    }
