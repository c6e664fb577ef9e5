// Stand-in for RongCloud's RongIMClient: the connect callback and its error codes (there is no IM server here).
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        SERVER_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }
}
