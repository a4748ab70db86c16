/*
 * Mutable holder for profile edits: six optional text fields with plain getters and setters, each
 * null until set, and no checks on format, so values such as the birth date or sex are passed on
 * exactly as written.
 */
package golf.com.guochen.appdomain.team;

/**
 * Profile fields for follow/updateUserInfo; fields left null are not sent, so usually one is set.
 */
public class UpdateUserBean {

	private String intro;
	private String nickName;
	private String sex;
	private String headImg;
	private String birthdateDay;
	private String city;

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getBirthdateDay() {
		return birthdateDay;
	}

	public void setBirthdateDay(String birthdateDay) {
		this.birthdateDay = birthdateDay;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
