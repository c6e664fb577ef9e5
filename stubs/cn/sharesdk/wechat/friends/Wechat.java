// Stand-in for ShareSDK's Wechat platform: only its name, under which ShareSDK and OnekeyShare know it.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
