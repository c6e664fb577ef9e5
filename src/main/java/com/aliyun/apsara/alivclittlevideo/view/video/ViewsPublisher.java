package com.aliyun.apsara.alivclittlevideo.view.video;

import f.c.f_2;

import org.json.JSONObject;

/**
 * Producer side: each call publishes one event.
 */
public interface ViewsPublisher {
    public void onShare(JSONObject shareData);

    public void onBuy(String shareData);

    public void onCopy(String shareData);

    public void onLike(JSONObject shareData);

    /**
     * Consumer side: one stream for each on* method above.
     */
    interface EventBusObservable {
        f_2<JSONObject> share();

        f_2<String> buy();

        f_2<String> copy();

        f_2<JSONObject> like();
    }
}
