/*
 * Mutable holder for a new team's details, five text fields each with a plain getter and setter;
 * nothing is validated here, so empty or null values pass through to whatever sends the bean.
 */
package golf.com.guochen.appdomain.domain;

/**
 * A new team, sent to myapply/createTeamList; teamImage is set after the upload.
 */
public class CreatTeamBean {

	private String teamName;
	/**
	 * Null until setTeamImage is called; the class does not require it, so a bean can be built and
	 * read without an image.
	 */
	private String teamImage;
	private String address;
	private String teamBriefIntroduction;
	private String slogan;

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
}
