package golf.com.guochen.data.beans;

/**
 * Reply of pay/pay: the WeChat prepay data, under the JSON key redPacka.
 */
public class NoticePayOrderBean extends BaseRespBean {
    private RedPackaBean redPacka;

    public RedPackaBean getRedPacka() {
        return redPacka;
    }

    /**
     * Copied into a WeChat PayReq, whose fields are all Strings.
     */
    public static class RedPackaBean {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
