/*
 * Response bean that adds a list of GetMyBankListBean entries; the list is stored by reference and
 * is null until set.
 */
package golf.com.guochen.data.beans;

import java.util.List;

public class UserBankListBeans extends BaseRespBean {

		private List<GetMyBankListBean> getMyBankList;

		public List<GetMyBankListBean> getGetMyBankList() {
				return getMyBankList;
		}

		public void setGetMyBankList(List<GetMyBankListBean> getMyBankList) {
				this.getMyBankList = getMyBankList;
		}
}
