// Stand-in for JShare's SinaWeibo platform (cn.jiguang.share, not served): its platform name.
package cn.jiguang.share.weibo;

public final class SinaWeibo {
    public static final String Name = "SinaWeibo";

    private SinaWeibo() {
    }
}
