// Stand-in for JShare's Platform (cn.jiguang.share, not served): the platform a share went to.
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
