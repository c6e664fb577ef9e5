// Stand-in for ShareSDK's SinaWeibo platform: only its name, under which ShareSDK and OnekeyShare know it.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
