// Plain stand-in for RongCloud IMKit (the IM server is not rebuilt): connect succeeds for a non-empty token and fails through onError for an empty one; a customer-service chat opens the app's own conversation screen by its rong:// link.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** Answers on the main thread; the token stands for the user, whose id only the IM server knows. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) callback.onError(RongIMClient.ErrorCode.SERVER_UNAVAILABLE);
            else callback.onSuccess(token);
        });
    }

    /** Null: no connection is ever made. */
    public RongIMClient getRongIMClient() {
        return null;
    }

    public void startCustomerServiceChat(Context context, String targetId, String title, CSCustomServiceInfo info) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.CUSTOMER_SERVICE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName()));
    }
}
