/*
 * Response bean that adds a single wallet amount, held as a String rather than as a number.
 */
package golf.com.guochen.data.beans;

public class UserBalanceBean extends BaseRespBean {
		/**
		 * 钱包金额
		 */
		private String myWallet;

		public String getMyWallet() {
				return myWallet;
		}

		public void setMyWallet(String myWallet) {
				this.myWallet = myWallet;
		}
}
