// Stand-in for MobPush's MobPushCustomMessage: a pushed in-app message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    public String content;

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + "}";
    }
}
