// Stand-in for RongCloud's CSCustomServiceInfo: who the customer is, for a customer-service chat.
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    public String nickName;
    public String name;
    public String referrer;

    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder nickName(String value) {
            info.nickName = value;
            return this;
        }

        public Builder name(String value) {
            info.name = value;
            return this;
        }

        public Builder referrer(String value) {
            info.referrer = value;
            return this;
        }

        public CSCustomServiceInfo build() {
            return info;
        }
    }
}
