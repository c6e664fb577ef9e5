// Stand-in for MobSDK: keeps the application context that the Mob services are initialised with.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Null until init is called. */
    public static Context getContext() {
        return context;
    }
}
