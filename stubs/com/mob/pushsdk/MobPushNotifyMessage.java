// Stand-in for MobPush's MobPushNotifyMessage: a pushed notification.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "MobPushNotifyMessage{title=" + title + ", content=" + content + "}";
    }
}
