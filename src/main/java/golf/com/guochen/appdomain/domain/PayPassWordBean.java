package golf.com.guochen.appdomain.domain;

/**
 * A new pay password (already Des3-encoded) and the phone that confirms it, passed as Gson JSON.
 */
public class PayPassWordBean {

	private String password;
	private String phone;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
