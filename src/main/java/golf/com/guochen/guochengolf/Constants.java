/*
 * Holds app-wide static values: a fixed list of image addresses and an app id string.
 */
package golf.com.guochen.guochengolf;

public class Constants {
    /**
     * Sixteen entries made of the same four image addresses, repeated four times in the same
     * order. The array reference is final, but its elements can still be reassigned by any code.
     */
    public static final String[] CATS = new String[]{
            "http://img4.imgtn.bdimg.com/it/u=238643434,3898323678&fm=26&gp=0.jpg",
            "http://hbimg.b0.upaiyun.com/864f78f0a513e7309f70e39b6f0d33042ce8634ccdea-9E32TX_fw658",
            "http://hbimg.b0.upaiyun.com/8d4fd4315afd886f9b191dedf15a59e71d9890e12df17-jNzlRu_fw658",
            "http://hbimg.b0.upaiyun.com/e5c335dc640570324224d932f8af061b9c0cd9fa68edc-EFPfe7_fw658",
            "http://img4.imgtn.bdimg.com/it/u=238643434,3898323678&fm=26&gp=0.jpg",
            "http://hbimg.b0.upaiyun.com/864f78f0a513e7309f70e39b6f0d33042ce8634ccdea-9E32TX_fw658",
            "http://hbimg.b0.upaiyun.com/8d4fd4315afd886f9b191dedf15a59e71d9890e12df17-jNzlRu_fw658",
            "http://hbimg.b0.upaiyun.com/e5c335dc640570324224d932f8af061b9c0cd9fa68edc-EFPfe7_fw658",
            "http://img4.imgtn.bdimg.com/it/u=238643434,3898323678&fm=26&gp=0.jpg",
            "http://hbimg.b0.upaiyun.com/864f78f0a513e7309f70e39b6f0d33042ce8634ccdea-9E32TX_fw658",
            "http://hbimg.b0.upaiyun.com/8d4fd4315afd886f9b191dedf15a59e71d9890e12df17-jNzlRu_fw658",
            "http://hbimg.b0.upaiyun.com/e5c335dc640570324224d932f8af061b9c0cd9fa68edc-EFPfe7_fw658",
            "http://img4.imgtn.bdimg.com/it/u=238643434,3898323678&fm=26&gp=0.jpg",
            "http://hbimg.b0.upaiyun.com/864f78f0a513e7309f70e39b6f0d33042ce8634ccdea-9E32TX_fw658",
            "http://hbimg.b0.upaiyun.com/8d4fd4315afd886f9b191dedf15a59e71d9890e12df17-jNzlRu_fw658",
            "http://hbimg.b0.upaiyun.com/e5c335dc640570324224d932f8af061b9c0cd9fa68edc-EFPfe7_fw658"
    };

    /**
     * Not final, so any code can replace it at runtime before it is read.
     */
    public static  String APP_ID="YOUR_WECHAT_APP_ID";

}
