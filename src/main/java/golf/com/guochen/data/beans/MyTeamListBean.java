package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of myapply/myTeamList: the user's teams.
 */
public class MyTeamListBean extends BaseRespBean {

	private List<ResultBean> result = new ArrayList<>();

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		private String teamId;
		private String teamName;
		/**
		 * Comma-separated URLs; the first is shown.
		 */
		private String teamImage;
		private String slogan;
		/**
		 * "0" shows the recruiting badge.
		 */
		private String isRecruit;

		public String getTeamId() {
			return teamId;
		}

		public String getTeamName() {
			return teamName;
		}

		public String getTeamImage() {
			return teamImage;
		}

		public String getSlogan() {
			return slogan;
		}

		public String getIsRecruit() {
			return isRecruit;
		}
	}
}
