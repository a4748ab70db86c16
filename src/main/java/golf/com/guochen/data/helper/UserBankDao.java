/*
 * Stores and queries bank cards per user locally via LitePal. The chosen card is recorded in an
 * isSelect column that holds the text "true".
 */
package golf.com.guochen.data.helper;

import android.content.ContentValues;

import golf.com.guochen.data.beans.GetMyBankListBean;

import java.util.List;

import org.litepal.LitePal;

public class UserBankDao {

    public static List<GetMyBankListBean>   getAllBankByUserId(String user_id){
        List<GetMyBankListBean>list=    LitePal
                .where(" user_id=?"
                        ,user_id )
                .find(GetMyBankListBean.class);
          return  list;
    }
    /**
     * Writes only isSelect, as a string, on the row with the bean's id; other rows are untouched,
     * so marking one card does not unmark the others.
     */
    public static void updateBankById(GetMyBankListBean bean,String isSelect){
        ContentValues values=new ContentValues();
        values.put("isSelect",isSelect);

        LitePal.update(GetMyBankListBean.class,values,bean.getId());
    }



    /**
     * If several of the user's cards are marked "true", findLast returns the last of them.
     */
    public static GetMyBankListBean selectSelcetedBankByUserId(String user_id){
        GetMyBankListBean bean=    LitePal
                .where(" user_id=?and isSelect=?"
                        ,user_id ,"true")
                .findLast(GetMyBankListBean.class);

        return bean;
    }
    /**
     * Counts only this user's rows; the result is zero when the user has no cards stored.
     */
    public static int  getAllCountByUserId(String user_id){
        int count=    LitePal
                .where(" user_id=?"
                        ,user_id )
                .count(GetMyBankListBean.class);
        return  count;
    }


    public static void deleteBankById(GetMyBankListBean bean ) {
          bean.delete();
    }

}
