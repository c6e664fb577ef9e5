// Stand-in for ShareSDK's QZone platform: only its name, under which ShareSDK and OnekeyShare know it.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
