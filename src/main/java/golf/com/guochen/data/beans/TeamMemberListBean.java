package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a team (myapply/getPlayerManageList, myapply/getPlayerList).
 */
public class TeamMemberListBean extends BaseRespBean {

	private List<ResultBean> result = new ArrayList<>();

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * "2" creator, "1" manager, "0" member; compared with equals, so it must not be null.
		 */
		private String status;
		private String user_id;
		private String nick_name;
		private String headimg;
		/**
		 * Local selection state of the member editor; the server does not send it.
		 */
		private boolean delete;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getUser_id() {
			return user_id;
		}

		public String getNick_name() {
			return nick_name;
		}

		public String getHeadimg() {
			return headimg;
		}

		public boolean isDelete() {
			return delete;
		}

		public void setDelete(boolean delete) {
			this.delete = delete;
		}
	}
}
