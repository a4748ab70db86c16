package golf.com.guochen.data.events;

/**
 * A new location fix, posted by HomeFragment. FixeFileAddFragment, FixeFiledFragment and
 * InviteFragment reload their lists for it.
 */
public class LocationEvent {
    private String city;
    private double lat;
    private double lgt;
    /**
     * AMap adCode of the district. The getter is getaCode, with a lower-case a, as the callers
     * spell it.
     */
    private String aCode;
    private String cityCode;
    /**
     * Time of the fix, epoch milliseconds as text.
     */
    private String time;

    public LocationEvent(String city, double lat, double lgt, String aCode, String cityCode, String time) {
        this.city = city;
        this.lat = lat;
        this.lgt = lgt;
        this.aCode = aCode;
        this.cityCode = cityCode;
        this.time = time;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLgt() {
        return lgt;
    }

    public String getaCode() {
        return aCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTime() {
        return time;
    }
}
