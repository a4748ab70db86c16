/*
 * Models the team-page reply as nested read-only beans: a single result holding the viewer's role,
 * one team profile, the member rows and the team's schedules. No class here has a setter or any
 * logic, so every getter hands back its field exactly as it was filled.
 */
package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of myapply/TeamPersonal: the team page with its members and schedules.
 */
public class TeamCenterBean extends BaseRespBean {

	/**
	 * Stays null when the reply carries no result, so callers check it before reading anything
	 * below.
	 */
	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * The current user's role: "2" creator, "1" manager, "0" member, null for a visitor.
		 */
		private String status;
		private GetTeamMemberInfoBean getTeamMemberInfo;
		/**
		 * Both lists start out empty rather than null; a reply that sends the key replaces the
		 * list.
		 */
		private List<GetTeamInfoListBean> getTeamInfoList = new ArrayList<>();
		private List<GetTeamScheduleInfoBean> getTeamScheduleInfo = new ArrayList<>();

		public String getStatus() {
			return status;
		}

		public GetTeamMemberInfoBean getGetTeamMemberInfo() {
			return getTeamMemberInfo;
		}

		public List<GetTeamInfoListBean> getGetTeamInfoList() {
			return getTeamInfoList;
		}

		public List<GetTeamScheduleInfoBean> getGetTeamScheduleInfo() {
			return getTeamScheduleInfo;
		}

		/**
		 * The team itself.
		 */
		public static class GetTeamMemberInfoBean {

			private String teamName;
			private String slogan;
			private String address;
			/**
			 * Comma-separated URLs or "".
			 */
			private String teamPhoto;
			/**
			 * Comma-separated URLs; the first is the avatar.
			 */
			private String teamImage;
			/**
			 * Held as text, not a boolean, so callers compare its string value.
			 */
			private String isRecruit;
			private String teamRecruit;
			private String teamBriefIntroduction;

			public String getTeamName() {
				return teamName;
			}

			public String getSlogan() {
				return slogan;
			}

			public String getAddress() {
				return address;
			}

			public String getTeamPhoto() {
				return teamPhoto;
			}

			public String getTeamImage() {
				return teamImage;
			}

			public String getIsRecruit() {
				return isRecruit;
			}

			public String getTeamRecruit() {
				return teamRecruit;
			}

			public String getTeamBriefIntroduction() {
				return teamBriefIntroduction;
			}
		}

		/**
		 * One member.
		 */
		public static class GetTeamInfoListBean {

			private String user_id;
			/**
			 * This member's own code, apart from ResultBean.status, which describes the viewing
			 * user rather than this row.
			 */
			private String status;
			private String headimg;
			private String nick_name;

			public String getUser_id() {
				return user_id;
			}

			public String getStatus() {
				return status;
			}

			public String getHeadimg() {
				return headimg;
			}

			public String getNick_name() {
				return nick_name;
			}
		}
	}
}
