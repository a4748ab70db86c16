package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of wallet records (myOrder/amountFlow).
 */
public class UserBalanceRecordListBean extends BaseRespBean {

	/**
	 * Total number of rows over all pages.
	 */
	private int count;
	private List<ResultBean> result = new ArrayList<>();

	public int getCount() {
		return count;
	}

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * Passed to StringUtils.getBalanceWay: 1/7 balance pay, 2 recharge, 3/5/6 withdraw, 4
		 * refund.
		 */
		private int type;
		private String remarks;
		private String create_time;
		/**
		 * The amount of this record, shown as is.
		 */
		private String avail_amount;
		/**
		 * The balance after this record, shown after "余额".
		 */
		private String amount;

		public int getType() {
			return type;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getAvail_amount() {
			return avail_amount;
		}

		public String getAmount() {
			return amount;
		}
	}
}
