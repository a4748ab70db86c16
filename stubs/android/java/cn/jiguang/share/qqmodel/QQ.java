// Stand-in for JShare's QQ platform (cn.jiguang.share, not served): its platform name.
package cn.jiguang.share.qqmodel;

public final class QQ {
    public static final String Name = "QQ";

    private QQ() {
    }
}
