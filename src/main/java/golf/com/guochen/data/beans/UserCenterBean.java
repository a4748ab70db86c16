package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal centre reply (myapply/otherPersonal): one ResultBean, not a list.
 */
public class UserCenterBean extends BaseRespBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * Whether the current user follows this user; the getter is isIsExist.
		 */
		private boolean isExist;
		private int followListCount;
		private int fansCount;
		private int talkAboutCount;
		private int talkAboutVidoeCount;
		private UserInfoBean userInfo;
		/**
		 * Never null unless the JSON sends null: its size is shown.
		 */
		private List<GetTeamInfoListBean> getTeamInfoList = new ArrayList<>();

		public boolean isIsExist() {
			return isExist;
		}

		public int getFollowListCount() {
			return followListCount;
		}

		public int getFansCount() {
			return fansCount;
		}

		public void setFansCount(int fansCount) {
			this.fansCount = fansCount;
		}

		public int getTalkAboutCount() {
			return talkAboutCount;
		}

		public int getTalkAboutVidoeCount() {
			return talkAboutVidoeCount;
		}

		public UserInfoBean getUserInfo() {
			return userInfo;
		}

		public List<GetTeamInfoListBean> getGetTeamInfoList() {
			return getTeamInfoList;
		}

		public static class UserInfoBean {

			private String nick_name;
			private String headimg;
			private String intro;

			public String getNick_name() {
				return nick_name;
			}

			public String getHeadimg() {
				return headimg;
			}

			public String getIntro() {
				return intro;
			}
		}

		public static class GetTeamInfoListBean {

			private String team_id;
			private String team_name;
			/**
			 * Comma-separated URLs; the first is shown, so it must not be null.
			 */
			private String team_image;

			public String getTeam_id() {
				return team_id;
			}

			public String getTeam_name() {
				return team_name;
			}

			public String getTeam_image() {
				return team_image;
			}
		}
	}
}
