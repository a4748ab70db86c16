package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of myapply/updateTeamList: the team being edited and its players. GetTeamInfoBean is also
 * built locally as the partial update sent to myapply/updateTeamInfo.
 */
public class GetUpdateTeamBean extends BaseRespBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		private GetTeamInfoBean getTeamInfo;
		private List<GetPlayerListBean> getPlayerList = new ArrayList<>();

		public GetTeamInfoBean getGetTeamInfo() {
			return getTeamInfo;
		}

		public List<GetPlayerListBean> getGetPlayerList() {
			return getPlayerList;
		}

		/**
		 * Fields left null are omitted from the update request.
		 */
		public static class GetTeamInfoBean {

			private String teamId;
			private String teamName;
			/**
			 * Comma-separated URLs; the first is the avatar.
			 */
			private String teamImage;
			private String address;
			private String teamBriefIntroduction;
			private String slogan;
			/**
			 * "0" recruiting, "1" closed.
			 */
			private String isRecruit;

			public String getTeamId() {
				return teamId;
			}

			public void setTeamId(String teamId) {
				this.teamId = teamId;
			}

			public String getTeamName() {
				return teamName;
			}

			public void setTeamName(String teamName) {
				this.teamName = teamName;
			}

			public String getTeamImage() {
				return teamImage;
			}

			public void setTeamImage(String teamImage) {
				this.teamImage = teamImage;
			}

			public String getAddress() {
				return address;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public String getTeamBriefIntroduction() {
				return teamBriefIntroduction;
			}

			public void setTeamBriefIntroduction(String teamBriefIntroduction) {
				this.teamBriefIntroduction = teamBriefIntroduction;
			}

			public String getSlogan() {
				return slogan;
			}

			public void setSlogan(String slogan) {
				this.slogan = slogan;
			}

			public String getIsRecruit() {
				return isRecruit;
			}
		}

		/**
		 * No existing caller reads a member yet; these are the member keys the team endpoints
		 * send, for the member grid adapter.
		 */
		public static class GetPlayerListBean {

			private String user_id;
			private String nick_name;
			private String headimg;
			private String status;

			public String getUser_id() {
				return user_id;
			}

			public String getNick_name() {
				return nick_name;
			}

			public String getHeadimg() {
				return headimg;
			}

			public String getStatus() {
				return status;
			}
		}
	}
}
