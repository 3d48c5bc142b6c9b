package kt.api.tools.utils;

import java.io.IOException;

/**
 * Standard Base64 without line breaks, on top of android.util.Base64.
 */
public class Base64 {

    public static String encode(byte[] data, int offset, int len) {
        return android.util.Base64.encodeToString(data, offset, len, android.util.Base64.NO_WRAP);
    }

    /**
     * Line breaks and spaces in the input are skipped.
     *
     * @throws IOException when the text is not valid Base64
     */
    public static byte[] decode(String text) throws IOException {
        // android.util.Base64 skips characters outside the alphabet instead of refusing them.
        if (!text.replaceAll("\\s", "").matches("[A-Za-z0-9+/]*={0,2}")) {
            throw new IOException("Invalid Base64 text");
        }
        try {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("Invalid Base64 text", e);
        }
    }
}
