package golf.com.guochen.data.dto;

import java.util.ArrayList;

/**
 * An article being written: kept as a Gson draft in SPUtils under "publish_article", and
 * passed to SaveArticle for v2/saveTalkAbout. imgs and videoUrl are filled by
 * PublishArticlePresenter after the upload.
 */
public class PublishArticleBean {
    private String titles;
    private String content;

    /**
     * Local paths of the picked images.
     */
    private ArrayList<String> imageFiles;

    /**
     * Local paths of the picked videos.
     */
    private ArrayList<String> videoFiles;
    private String location;
    private String coverUrl;
    private String videoGifUrl;

    /**
     * "0" images, "1" video.
     */
    private String status;

    /**
     * Selected topic indexes such as "0,3,".
     */
    private String topics;

    /**
     * Uploaded image URLs, comma-separated.
     */
    private String imgs;
    private String videoUrl;

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getImageFiles() {
        return imageFiles;
    }

    public void setImageFiles(ArrayList<String> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public ArrayList<String> getVideoFiles() {
        return videoFiles;
    }

    public void setVideoFiles(ArrayList<String> videoFiles) {
        this.videoFiles = videoFiles;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoGifUrl() {
        return videoGifUrl;
    }

    public void setVideoGifUrl(String videoGifUrl) {
        this.videoGifUrl = videoGifUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
