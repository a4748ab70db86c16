package golf.com.guochen.appdomain.domain;

/**
 * A bank card being bound, passed as Gson JSON to the phone check page. idCrad is the ID card
 * number.
 */
public class UserBankMessageBean {

	private String bankName;
	private String bankNumber;
	private String idCrad;
	private String phone;
	private String userName;

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public String getIdCrad() {
		return idCrad;
	}

	public void setIdCrad(String idCrad) {
		this.idCrad = idCrad;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
