/*
 * Plain holder for one grade submission: a message text, an image URL, order and space ids, and
 * five integer scores. Unlike the other beans here, it does not extend BaseRespBean, so it has no
 * code or msg.
 */
package golf.com.guochen.data.beans;

public class SaveGradeBean{

	/**
	 * The string fields stay null until their setters run, and nothing here checks them for empty
	 * or missing values.
	 */
	private String messge;
	private String imageUrl;
	private String orderCode;
	private String spaceId;
	/**
	 * The five scores are ints here, while SearchSpaceListBean.ResultBean keeps its scores as
	 * doubles. An unset score reads 0, so it cannot be told apart from a real zero.
	 */
	private int ballParkScore;
	private int serviceScore;
	private int facilitiesScore;
	private int spaceScore;
	private int coachScore;

	public String getMessge() {
		return messge;
	}

	public void setMessge(String messge) {
		this.messge = messge;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public int getBallParkScore() {
		return ballParkScore;
	}

	public void setBallParkScore(int ballParkScore) {
		this.ballParkScore = ballParkScore;
	}

	public int getServiceScore() {
		return serviceScore;
	}

	public void setServiceScore(int serviceScore) {
		this.serviceScore = serviceScore;
	}

	public int getFacilitiesScore() {
		return facilitiesScore;
	}

	public void setFacilitiesScore(int facilitiesScore) {
		this.facilitiesScore = facilitiesScore;
	}

	public int getSpaceScore() {
		return spaceScore;
	}

	public void setSpaceScore(int spaceScore) {
		this.spaceScore = spaceScore;
	}

	public int getCoachScore() {
		return coachScore;
	}

	public void setCoachScore(int coachScore) {
		this.coachScore = coachScore;
	}

	public String getSpaceId() {
		return spaceId;
	}

	public void setSpaceId(String spaceId) {
		this.spaceId = spaceId;
	}

}
