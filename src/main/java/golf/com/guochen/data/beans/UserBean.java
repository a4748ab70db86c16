package golf.com.guochen.data.beans;

/**
 * Login and profile reply: {"code":0,"msg":"","messageCode":0,"data":{...}}. mobile and password
 * are filled in locally after a password login (password holds the Des3 text), and the whole bean
 * is cached as the logged-in user.
 */
public class UserBean extends BaseRespBean {

	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		private String user_id;
		private String nick_name;
		private String headimg;
		private String intro;
		/**
		 * Numeric text ("0".."3") parsed with Integer.parseInt to index NetConstants.SEX.
		 */
		private String sex;
		/**
		 * "yyyy-MM-dd".
		 */
		private String birthdate_day;
		private String city;
		private String mobile;
		private String password;
		private String status;
		private int followListCount;
		/**
		 * Number of fans.
		 */
		private int count;
		private int countTalk;
		private int noPayCount;
		private int teamCount;
		private int gradeCount;

		public String getUser_id() {
			return user_id;
		}

		public String getNick_name() {
			return nick_name;
		}

		public String getHeadimg() {
			return headimg;
		}

		public String getIntro() {
			return intro;
		}

		public String getSex() {
			return sex;
		}

		public String getBirthdate_day() {
			return birthdate_day;
		}

		public String getCity() {
			return city;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getStatus() {
			return status;
		}

		public int getFollowListCount() {
			return followListCount;
		}

		public int getCount() {
			return count;
		}

		public int getCountTalk() {
			return countTalk;
		}

		public int getNoPayCount() {
			return noPayCount;
		}

		public int getTeamCount() {
			return teamCount;
		}

		public int getGradeCount() {
			return gradeCount;
		}
	}
}
