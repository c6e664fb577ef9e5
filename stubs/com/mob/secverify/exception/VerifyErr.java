// Stand-in for MobTech SecVerify's error codes.
package com.mob.secverify.exception;

public enum VerifyErr {
    C_CELLULAR_DISABLED(1, "cellular data is off"),
    C_UNSUPPORTED(2, "one-click login is not available: no carrier verification service in this build");

    private final int code;
    private final String message;

    VerifyErr(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
