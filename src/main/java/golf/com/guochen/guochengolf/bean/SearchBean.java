/*
 * Mutable holder for the search filters, all kept as strings that may stay null. As Gson JSON, the
 * keys are the field names, so renaming a field changes what the receiving screen reads.
 */
package golf.com.guochen.guochengolf.bean;

/**
 * Field-search parameters for systemfirst/recommendSortList. FixeFileAddFragment passes it to
 * ScreenFieldActivity as Gson JSON. Coordinates are decimal text.
 */
public class SearchBean {
    private String city;
    private String district;
    /**
     * Kept as text; the class doesn't parse or check its format.
     */
    private String startdate;
    private String keyword;
    /**
     * Neither coordinate is parsed or range-checked here.
     */
    private String longitude;
    private String latitude;
    /**
     * status and mark are passed through unchanged; this class gives them no meaning.
     */
    private String status;
    private String mark;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
