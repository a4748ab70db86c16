/*
 * Builds the MD5 sign that a WeChat app-pay request needs from the prepay fields of a pay-order
 * reply.
 */
package golf.com.guochen.guochengolf.Utils;

import golf.com.guochen.data.beans.NoticePayOrderBean;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class MD5 {

    /**
     * WeChat app-pay sign of the PayReq fields: the parameters sorted by name, joined as
     * k=v&k=v, MD5 as upper-case hex.
     */
    public static String getSign(NoticePayOrderBean bean) {
        // TreeMap keeps the keys in name order, giving appid, noncestr, package, partnerid,
        // prepayid, timestamp.
        Map<String, String> params = new TreeMap<>();
        // String.valueOf takes the getters' values whatever their type; a null object becomes the
        // text "null".
        params.put("appid", String.valueOf(bean.getRedPacka().getAppid()));
        params.put("partnerid", String.valueOf(bean.getRedPacka().getMch_id()));
        params.put("prepayid", String.valueOf(bean.getRedPacka().getPrepay_id()));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", String.valueOf(bean.getRedPacka().getNonce_str()));
        params.put("timestamp", String.valueOf(bean.getRedPacka().getTimestamp()));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator goes before each pair but the first, so no & leads or trails.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0..255, so -1 prints as FF and 10 as 0A; 16
                // bytes always give 32 characters.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // MD5 and UTF-8 are always present on Android.
            throw new IllegalStateException(e);
        }
    }
}
