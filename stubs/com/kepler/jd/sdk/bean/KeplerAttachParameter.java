// Stand-in for Kepler's KeplerAttachParameter: extra tracking data for a JD page (none is set by the app).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
