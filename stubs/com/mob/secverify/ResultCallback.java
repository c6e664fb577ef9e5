// Stand-in for MobTech SecVerify's ResultCallback: the caller registers its handlers on the Callback it is given.
package com.mob.secverify;

public interface ResultCallback<R> {
    void initCallback(Callback<R> callback);

    /** Holds the handlers the caller registers; the app registers none. */
    class Callback<R> {
    }
}
