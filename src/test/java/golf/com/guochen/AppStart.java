/*
 * Starts the app's launcher under Robolectric against the shared test server, waits until the
 * first screen has filled, prints its visible texts and renders the decor view into a PNG file.
 * Native graphics mode makes the draw produce real pixels in the bitmap.
 */
package golf.com.guochen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the stand-in server, then the launcher activity as the host starts it. Prints the
 * texts of the first screen and saves a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + TestServer.get().baseUrl());
        final Activity activity = AppDriver.launch();
        final View root = activity.getWindow().getDecorView();
        // More than ten visible texts is taken as the sign that the server's answers reached the
        // screen; otherwise until fails the test after ten seconds.
        AppDriver.until("the home tab's discounts", () -> AppDriver.texts(root).size() > 10);

        List<String> texts = AppDriver.texts(root);
        System.out.println("first screen (" + activity.getClass().getSimpleName() + "):");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        // The bitmap is sized to the laid-out decor view; at xhdpi the 360 dp width is 720 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
        // A non-empty file shows that the PNG was written.
        assertTrue(png.length() > 0);
    }
}
