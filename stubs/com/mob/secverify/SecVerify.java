// Stand-in for MobTech SecVerify (one-click carrier login): no carrier service here, so every verification fails through onFailure.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.exception.VerifyErr;
import com.mob.secverify.exception.VerifyException;

public class SecVerify {
    private static UiSettings uiSettings;
    private static UiSettings landUiSettings;
    private static int timeOut;

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setLandUiSettings(UiSettings settings) {
        landUiSettings = settings;
    }

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }

    /** Pre-verification hands the caller its Callback; with no carrier there is nothing to report to it. */
    public static void preVerify(ResultCallback<Void> callback) {
        callback.initCallback(new ResultCallback.Callback<>());
    }

    public static void verify(VerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new VerifyException(VerifyErr.C_UNSUPPORTED)));
    }

    /** No authorization page is ever opened, so there is none to close. */
    public static void finishOAuthPage() {
    }
}
