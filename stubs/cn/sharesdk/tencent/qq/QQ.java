// Stand-in for ShareSDK's QQ platform: only its name, under which ShareSDK and OnekeyShare know it.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
