// Stand-in for ShareSDK's WechatMoments platform: only its name, under which ShareSDK and OnekeyShare know it.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
