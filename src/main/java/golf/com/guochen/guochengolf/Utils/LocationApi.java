/*
 * Reads a text file from the app's assets and returns all its lines joined together, or null if
 * opening or reading throws.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class LocationApi {

    public static String getDataFromAssets(Context context, String fileName) {
        String Result = null;
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            StringBuilder content = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                // readLine strips line terminators, so the lines are joined directly: "a\nb"
                // becomes "ab".
                content.append(line);
            }
            return content.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }
}
