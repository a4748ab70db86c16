package golf.com.guochen.guochengolf.Utils;

import java.nio.charset.StandardCharsets;

/**
 * Not android.util.Base64: decodes Base64 text straight to a UTF-8 string.
 */
public class Base64 {

    /**
     * Throws IllegalArgumentException for text that isn't Base64.
     */
    public static String decodeString(String data) {
        return new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
