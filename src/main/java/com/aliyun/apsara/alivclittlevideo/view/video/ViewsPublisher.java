/*
 * Pairs four action callbacks (share, buy, copy and like) with an inner interface that exposes
 * each action as a Flowable stream of its payload.
 */
package com.aliyun.apsara.alivclittlevideo.view.video;

import io.reactivex.Flowable;

import org.json.JSONObject;

public interface ViewsPublisher {
    public void onShare(JSONObject shareData);

    public void onBuy(String shareData);

    public void onCopy(String shareData);

    public void onLike(JSONObject shareData);

    interface EventBusObservable {
        Flowable<JSONObject> share();

        Flowable<String> buy();

        Flowable<String> copy();

        Flowable<JSONObject> like();
    }
}
