package kt.api.tools.utils;

import com.haizitong.util.encrypt.EncryptionManager;

/**
 * Encrypts and decrypts stored and sent values through the app's EncryptionManager, whose key
 * HztApp sets at start-up.
 */
public class EncryptionUtil {

    public static String encrypt(String value) {
        return EncryptionManager.getInstance().encrypt(value);
    }

    public static String decrypt(String value) {
        return EncryptionManager.getInstance().decrypt(value);
    }
}
