/*
 * Event bus that turns the four callbacks into emissions on static PublishSubjects and exposes
 * each subject as a buffered, type-filtered Flowable. Because the subjects are static, every
 * instance shares them, so an event sent through one instance reaches subscribers from any other.
 * A PublishSubject gives subscribers only the events emitted after they subscribe.
 */
package com.aliyun.apsara.alivclittlevideo.view.video;

import io.reactivex.Flowable;
import io.reactivex.subjects.Subject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class ViewsReactive implements ViewsPublisher, ViewsPublisher.EventBusObservable {

    /**
     * toSerialized lets onNext be called from several threads without breaking Rx's serial
     * emission rule.
     */
    public static final Subject<Object> sharePS = PublishSubject.create().toSerialized();

    public static final Subject<Object> buyPS = PublishSubject.create().toSerialized();

    public static final Subject<Object> copyPS = PublishSubject.create().toSerialized();

    public static final Subject<Object> likePS = PublishSubject.create().toSerialized();

    @Override
    public void onShare(JSONObject shareData) {
        sharePS.onNext(shareData);
    }

    @Override
    public void onBuy(String shareData) {
        buyPS.onNext(shareData);
    }

    @Override
    public void onCopy(String shareData) {
        copyPS.onNext(shareData);
    }

    @Override
    public void onLike(JSONObject shareData) {
        likePS.onNext(shareData);
    }

    @Override
    public Flowable<JSONObject> share() {
        // BUFFER holds items a slow subscriber has not yet requested, and ofType drops items of
        // any other type, since the subject is typed Object.
        return sharePS.toFlowable(BackpressureStrategy.BUFFER).ofType(JSONObject.class);
    }

    @Override
    public Flowable<String> buy() {
        return buyPS.toFlowable(BackpressureStrategy.BUFFER).ofType(String.class);
    }

    @Override
    public Flowable<String> copy() {
        return copyPS.toFlowable(BackpressureStrategy.BUFFER).ofType(String.class);
    }

    @Override
    public Flowable<JSONObject> like() {
        return likePS.toFlowable(BackpressureStrategy.BUFFER).ofType(JSONObject.class);
    }
}
