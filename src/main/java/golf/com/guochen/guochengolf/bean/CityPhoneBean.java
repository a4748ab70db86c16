/*
 * Plain holder for one city row's three text values, each read and written through its own getter
 * and setter, with no checks.
 */
package golf.com.guochen.guochengolf.bean;

/**
 * One row of table T_City (columns CityName, NameSort, PhoneCode) in city_phone.db.
 */
public class CityPhoneBean {

	private String cityName;
	/**
	 * Stored as given; the class neither computes nor checks it.
	 */
	private String nameSort;
	private String phoneCode;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getNameSort() {
		return nameSort;
	}

	public void setNameSort(String nameSort) {
		this.nameSort = nameSort;
	}

	public String getPhoneCode() {
		return phoneCode;
	}

	public void setPhoneCode(String phoneCode) {
		this.phoneCode = phoneCode;
	}
}
