// Stand-in for ShareSDK: hands out platforms by name (see Platform: none can sign in here).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
