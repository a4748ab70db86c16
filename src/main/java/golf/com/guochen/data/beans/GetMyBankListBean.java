package golf.com.guochen.data.beans;

import org.litepal.crud.LitePalSupport;

/**
 * A bound bank card: an element of UserBankListBeans.getMyBankList (Gson) and a row cached
 * locally through LitePal (UserBankDao), filtered there by the user_id and isSelect columns.
 */
public class GetMyBankListBean extends LitePalSupport {

	private String bank_card_num;
	private String card_name;
	private String user_name;
	/**
	 * The owner; the local cache is queried with user_id=?, so it must be set before saving.
	 */
	private String user_id;
	/**
	 * Card type as numeric text ("3" = bank card), parsed to index NetConstants.CASH_WAY.
	 */
	private String type;
	/**
	 * Logo URL of the bank.
	 */
	private String logol;
	/**
	 * "true" for the card chosen for cash-out, else "false" (or null). The field keeps the JSON key
	 * and column name isSelect, which UserBankDao uses.
	 */
	private String isSelect;

	/**
	 * The LitePal row id, boxed because callers compare ids with equals. 0 until the row is saved
	 * or read back.
	 */
	public Long getId() {
		return id;
	}

	public String getBank_card_num() {
		return bank_card_num;
	}

	public void setBank_card_num(String bank_card_num) {
		this.bank_card_num = bank_card_num;
	}

	public String getCard_name() {
		return card_name;
	}

	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLogol() {
		return logol;
	}

	public String isSelect() {
		return isSelect;
	}

	public void setSelect(String isSelect) {
		this.isSelect = isSelect;
	}
}
