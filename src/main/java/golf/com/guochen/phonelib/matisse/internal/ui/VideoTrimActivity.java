package golf.com.guochen.phonelib.matisse.internal.ui;

/**
 * Holds the key under which the picker's video answer (VideoSelectActivity's bundle, passed on
 * by MatisseActivity) carries a still of the trimmed clip's first frame as a JPEG file:
 * PublishArticleActivity uploads it as the article's picture when no cover was chosen.
 */
public final class VideoTrimActivity {

    public static final String GIF_PATH = "state_gif_path";

    private VideoTrimActivity() {
    }
}
