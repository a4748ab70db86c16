package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a follow list or a fans list (both endpoints share this shape).
 */
public class UserFansListBean extends BaseRespBean {

	/**
	 * Total number of rows over all pages (used for the page count), despite its name.
	 */
	private int teamCount;
	private List<ResultBean> result = new ArrayList<>();

	public int getTeamCount() {
		return teamCount;
	}

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		private String user_id;
		private String nick_name;
		private String headimg;
		/**
		 * Number of fans.
		 */
		private int count;
		private int teamCount;

		public String getUser_id() {
			return user_id;
		}

		public String getNick_name() {
			return nick_name;
		}

		public String getHeadimg() {
			return headimg;
		}

		public int getCount() {
			return count;
		}

		public int getTeamCount() {
			return teamCount;
		}
	}
}
