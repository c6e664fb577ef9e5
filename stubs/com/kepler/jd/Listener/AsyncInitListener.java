// Stand-in for Kepler's AsyncInitListener: the outcome of the SDK initialisation.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
