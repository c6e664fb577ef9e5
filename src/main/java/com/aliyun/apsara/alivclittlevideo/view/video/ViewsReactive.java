package com.aliyun.apsara.alivclittlevideo.view.video;

import f.c.f_2;
import f.c.l.b_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class ViewsReactive implements ViewsPublisher, ViewsPublisher.EventBusObservable {

    /**
     * These are static, so all instances share the same subjects. toSerialized lets events be sent
     * from several threads. A PublishSubject delivers only events sent after a subscriber joins,
     * so earlier ones are lost.
     */
    public static final b_2<Object> sharePS = PublishSubject.create().toSerialized();

    public static final b_2<Object> buyPS = PublishSubject.create().toSerialized();

    public static final b_2<Object> copyPS = PublishSubject.create().toSerialized();

    public static final b_2<Object> likePS = PublishSubject.create().toSerialized();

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
    public f_2<JSONObject> share() {
        // The subjects are public and typed Object, so ofType passes on only the expected type and
        // drops anything else.
        return sharePS.a(BackpressureStrategy.BUFFER).ofType(JSONObject.class);
    }

    @Override
    public f_2<String> buy() {
        return buyPS.a(BackpressureStrategy.BUFFER).ofType(String.class);
    }

    @Override
    public f_2<String> copy() {
        return copyPS.a(BackpressureStrategy.BUFFER).ofType(String.class);
    }

    @Override
    public f_2<JSONObject> like() {
        return likePS.a(BackpressureStrategy.BUFFER).ofType(JSONObject.class);
    }
}
