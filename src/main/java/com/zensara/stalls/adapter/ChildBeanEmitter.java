/*
 * Wraps one category child as an RxJava source: subscribing emits that single bean and then
 * completes on the subscribing thread, which is how ClassifyRightAdapter hands a tapped item to
 * the activity's observer.
 */
package com.zensara.stalls.adapter;

import com.zensara.stalls.bean.ClassifyBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ChildBeanEmitter implements ObservableOnSubscribe<ClassifyBean.ListBean.ChildBean> {
        final ClassifyBean.ListBean.ChildBean bean;
        ChildBeanEmitter(ClassifyRightAdapter adapter, ClassifyBean.ListBean.ChildBean bean) {
            this.bean=bean;
        }

        @Override
        public void subscribe(ObservableEmitter<ClassifyBean.ListBean.ChildBean> emitter) throws Exception {
            emitter.onNext(bean);
            emitter.onComplete();
        }
    }
