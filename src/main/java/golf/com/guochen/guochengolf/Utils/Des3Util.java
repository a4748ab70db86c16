package golf.com.guochen.guochengolf.Utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (DESede/CBC/PKCS5Padding) with a fixed key and iv, so the same text always gives the
 * same result and the server can compare the encoded passwords.
 */
public class Des3Util {

    private static final String SECRET_KEY = "golfapp-des3-key-24bytes";
    private static final String IV = "01234567";
    private static final String ENCODING = "UTF-8";

    /**
     * UTF-8 text, 3DES encrypted, as Base64 without line breaks.
     */
    public static String encode(String plainText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(ENCODING));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(spec), new IvParameterSpec(IV.getBytes(ENCODING)));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(ENCODING));
        // android.util.Base64 written out: this package has its own Base64 class.
        return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
    }
}
