/*
 * Carries the booking form as plain text. Each setter stores its value unchanged and the matching
 * getter returns it, with no checks, conversion or defaults, so a field that is never set reads
 * back as null.
 */
package golf.com.guochen.data.beans;

/**
 * Request data for myOrder/save, filled by StadiumPayActivity and read by PlaceOrder. Not a
 * reply, so it does not extend BaseRespBean.
 */
public class PlaceOrderBean {
    /**
     * All eleven fields are Strings, including numeric ones such as price and peopleNum, so a
     * number must be turned into text before it is set.
     */
    private String teeTime;
    private String payment;
    /**
     * Kept as text, unlike the double that PayOrderBean.ResultBean uses for the order total.
     * Nothing in this class parses it, so a malformed value reaches the reader as it is.
     */
    private String price;
    private String peopleNum;
    private String spaceTel;
    private String spaceName;
    private String spaceImagUrl;
    private String spaceId;
    private String userName;
    private String userMobile;
    private String address;

    public String getTeeTime() {
        return teeTime;
    }

    /**
     * Like every setter here, it overwrites the stored value, null or empty text included, so only
     * the last value set is kept.
     */
    public void setTeeTime(String teeTime) {
        this.teeTime = teeTime;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getSpaceTel() {
        return spaceTel;
    }

    public void setSpaceTel(String spaceTel) {
        this.spaceTel = spaceTel;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpaceImagUrl() {
        return spaceImagUrl;
    }

    public void setSpaceImagUrl(String spaceImagUrl) {
        this.spaceImagUrl = spaceImagUrl;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
