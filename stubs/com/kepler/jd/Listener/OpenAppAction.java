// Stand-in for Kepler's OpenAppAction: told how an attempt to open a JD page went.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
