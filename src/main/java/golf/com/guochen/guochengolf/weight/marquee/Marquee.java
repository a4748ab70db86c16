package golf.com.guochen.guochengolf.weight.marquee;

/**
 * One entry of a MarqueeView: a picture and a line of text. FixedfieldBean.ResultBean extends it,
 * so Gson fills imgUrl and title from the same JSON object as the rest of the row.
 */
public class Marquee {
    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
