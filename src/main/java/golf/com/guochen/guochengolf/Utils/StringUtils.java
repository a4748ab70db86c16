/*
 * Turns numeric codes and names into display strings or mipmap resource ids, and masks digits in
 * account-like strings. Each mapper starts from a default value and lets a switch or condition
 * chain overwrite it, so unknown inputs fall back to that default rather than failing. The three
 * masking methods share replaceAction, each with a lookaround pattern that fixes how many leading
 * and trailing digits stay visible. isLetterDigit checks for a mix of ASCII letters and digits,
 * and getBankBackground picks a card background by keywords in the bank name.
 */
package golf.com.guochen.guochengolf.Utils;

import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;

public class StringUtils {
    public static String getOrderStatus(int orderStatus) {
       // Codes not listed below keep this default, which is the same literal the
       // ORDER_EVALUCATION_FINISH case assigns.
       String status = "\u5df2\u5b8c\u6210";
        switch (orderStatus) {
            case NetConstants.ORDER_PAY :
                status = "\u5f85\u4ed8\u6b3e";
                break;
            case NetConstants.ORDER_PAYFINISH  :
                status = "\u5df2\u4ed8\u6b3e";
                break;
            case NetConstants.ORDER_CANCEL:
                status = "\u5df2\u53d6\u6d88";
                break;
            case NetConstants.ORDER_REFUND:
                status = "\u5df2\u9000\u6b3e";
                break;
            case NetConstants.ORDER_CLOSE :
                status = "\u5df2\u5173\u95ed";
                break;
            case NetConstants.ORDER_EVALUCATION :
                status = "\u5f85\u8bc4\u4ef7";
                break;
            case NetConstants.ORDER_EVALUCATION_FINISH:
                // No break here; control falls into default, which only breaks, so the result is
                // unchanged.
                status = "\u5df2\u5b8c\u6210";
                default:
                    break;
        }
        return status;
    }

    /**
     * Higher scores pick lower indices: 2.5 gives mark[2], anything above 4 gives mark[0], and 1
     * or less, negatives included, gives mark[4]; the array needs at least five entries.
     */
    public static String getMarkt(double score) {
        String mark = NetConstants.mark[4];
        if (score <= 1) {
            mark = NetConstants.mark[4];
        } else if (score<= 2) {
            mark = NetConstants.mark[3];
        } else if (score<= 3) {
            mark = NetConstants.mark[2];
        } else if (score<= 4) {
            mark = NetConstants.mark[1];
        } else {
            mark = NetConstants.mark[0];
        }
        return mark;
    }

    public static String getOrderCheck(int checkStaus) {
       // Only codes 0 to 4 are mapped; any other code keeps this code-0 text.
       String status = "\u8ba2\u5355\u5df2\u63d0\u4ea4";
        switch (checkStaus) {
            case 0 :
                status = "\u8ba2\u5355\u5df2\u63d0\u4ea4";
                break;
            case 1  :
                status = "\u8ba2\u5355\u5df2\u652f\u4ed8";
                break;
            case 2:
                status = "\u8ba2\u5355\u5df2\u5b8c\u6210";
                break;
            case 3:
                status = "\u8ba2\u5355\u5df2\u53d6\u6d88";
                break;
            case 4:
                status = "\u8ba2\u5355\u5df2\u9000\u6b3e";
                break;

            default:
                break;
        }
        return status;
    }
    public static Integer getBalanceWay(int method) {
        // Unknown methods get the same icon as method 2; methods 3, 5 and 6 share the withdraw
        // icon, and methods 1 and 7 share the balance-pay icon.
        Integer resouce = R.mipmap.icon_recharge;
        switch ( method) {
            case 1:
                resouce = R.mipmap.icon_balance_pay;
                break;
            case 2:
                resouce = R.mipmap.icon_recharge;
                break;
            case 3:
                resouce = R.mipmap.icon_withdraw;
                break;
            case 4:
                resouce = R.mipmap.icon_refund;
                break;
            case 5:
                resouce = R.mipmap.icon_withdraw;
                break;
            case 6:
                resouce = R.mipmap.icon_withdraw;
                break;
            case  7:
                resouce = R.mipmap.icon_balance_pay;
                break;
                default:
                    break;
        }
        return resouce;
    }

    /**
     * 将用户名以*替换
     */
    public static String userNameReplaceWithStar(String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        // Masks every digit that has a digit directly before and after it, so only the first and
        // last digit of each digit run stay visible: "12345" becomes "1***5", and a non-digit
        // breaks the run.
        return replaceAction(username, "(?<=\\d{1})\\d(?=\\d{1})");
    }

    /**
     * 将银行卡以*替换
     */
    public static String bankReplaceWithStar(String bankNo) {
        if (bankNo == null || bankNo.isEmpty()) {
            return null;
        }
        // Keeps four digits on each side, since lookarounds test the unmodified input:
        // "1234567890123456" becomes "1234********3456", and strings of eight digits or fewer come
        // back unchanged.
        return replaceAction(bankNo, "(?<=\\d{4})\\d(?=\\d{4})");

    }
    /**
     * 将手机号以*替换
     */
    public static String phoneReplaceWithStar (String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        // Keeps the first three and last four digits: "12345678901" becomes "123****8901".
        return replaceAction(phone,"(?<=\\d{3})\\d(?=\\d{4})");
    }
    private static String replaceAction(String username, String regular) {
        return username.replaceAll(regular, "*");
    }

    /**
     * str must be non-null. Character.isDigit and isLetter also accept non-ASCII characters, but
     * the regex below admits only ASCII letters and digits, so the result is true only for a
     * non-empty ASCII alphanumeric string containing at least one letter and one digit; an empty
     * string gives false.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {   //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        return isDigit && isLetter && str.matches(regex);
    }

    public static Integer getBankBackground(String bankName) {
        // Tests keywords in this order and the first substring hit wins; a name with none of them
        // gets wallet_bg_all, and bankName must be non-null.
        return bankName.indexOf("建设")>=0?R.mipmap.wallet_bg_jianhang:
                 bankName.indexOf("邮政")>=0?R.mipmap.wallet_bg_youzheng:
                 bankName.indexOf("浦发")>=0?R.mipmap.wallet_bg_pufa:
                 bankName.indexOf("工商")>=0?R.mipmap.wallet_bg_gongshang:
                 bankName.indexOf("交通")>=0?R.mipmap.wallet_bg_jiaotong:
                 R.mipmap.wallet_bg_all;
    }
}
