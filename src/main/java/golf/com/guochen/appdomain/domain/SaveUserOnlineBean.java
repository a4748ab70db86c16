/*
 * Mutable carrier for position and filter values shared by several requests; every field is a
 * String with a plain getter and setter, so coordinates, times and codes are never parsed or
 * range-checked here, and unset fields stay null.
 */
package golf.com.guochen.appdomain.domain;

/**
 * The user's position and filters sent to v1/getUserOnLine, systemfirst/nearbyss and
 * systemfirst/nearbyssing. All values are text; status and statusType mean the user's status
 * for getUserOnLine but the sex and age filters for nearbyss.
 */
public class SaveUserOnlineBean {
    /**
     * Held as text, so its format is whatever the caller writes; nothing here converts it to a
     * time.
     */
    private String loginTime;
    /**
     * Latitude and longitude are strings, so precision is kept exactly as the caller formats it,
     * e.g. "31.2304" stays "31.2304" with no float rounding.
     */
    private String latitude;
    private String longitude;
    /**
     * Its meaning depends on the endpoint the bean is sent to; read it together with statusType
     * for that request.
     */
    private String status;
    private String statusType;
    private String id;
    private String name;
    /**
     * cityCode and adCode are kept side by side and not checked against each other.
     */
    private String cityCode;
    private String adCode;

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
