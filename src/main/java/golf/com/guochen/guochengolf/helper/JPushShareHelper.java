/*
 * Maps the label of a share button to the platform name constant used by the JiGuang share SDK.
 */
package golf.com.guochen.guochengolf.helper;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

public class JPushShareHelper {
//点击分享创建分享platform
    public static String createSnsPlatform(String name) {
        String PlateForm;
        // Labels must match exactly. Any other text falls through to QZone, and a null name throws
        // a NullPointerException at equals().
        if (name.equals("微信")) {
            PlateForm = Wechat.Name;
        } else if (name.equals("朋友圈")) {
            PlateForm = WechatMoments.Name;
        } else if (name.equals("新浪")) {
            PlateForm = SinaWeibo.Name;
        } else if (name.equals("QQ")) {
            PlateForm = QQ.Name;
        } else {
            PlateForm = QZone.Name;
        }
        return PlateForm;
    }
}
