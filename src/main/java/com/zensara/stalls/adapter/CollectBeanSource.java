/*
 * Emits its stored collection entry exactly once and then completes, so each subscription delivers
 * that single item to the observer.
 */
package com.zensara.stalls.adapter;

import com.zensara.stalls.bean.CollectListBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CollectBeanSource implements ObservableOnSubscribe<CollectListBean.CollectBean> {
    final CollectListBean.CollectBean bean;

    CollectBeanSource(CollectListAdapter adapter, CollectListBean.CollectBean collectBean) {
        this.bean = collectBean;
    }

    @Override
    public void subscribe(ObservableEmitter<CollectListBean.CollectBean> emitter) throws Exception {
        emitter.onNext(bean);
        emitter.onComplete();
    }

}
