/*
 * Plain mutable holder for a cash-out request: six text fields with a getter and setter each and
 * no checks, so any field stays null until set.
 */
package golf.com.guochen.appdomain.domain;

/**
 * A cash-out request, carried to the password page as Gson JSON and sent to cash/cashOut.
 */
public class CashOutBean {

	/**
	 * Kept as text rather than a number, so no rounding or parsing happens here; the amount goes
	 * out as the exact string the caller set.
	 */
	private String amount;
	private String payment;
	private String account;
	private String info;
	private String bankName;
	private String name;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
