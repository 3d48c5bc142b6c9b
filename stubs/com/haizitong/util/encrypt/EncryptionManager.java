/*
 * Stand-in for the maker's encryption library (com.haizitong.util.encrypt). The real library and its
 * key can't be had, so this stand-in passes values through unchanged: encrypt and decrypt return
 * their argument as it is. The key given to initKeyWithXorBase64 is kept exactly as given and never
 * decoded.
 */
package com.haizitong.util.encrypt;

public final class EncryptionManager {
    private static final EncryptionManager INSTANCE = new EncryptionManager();

    /** The key string as given; nothing reads or decodes it. */
    private String mKeyWithXorBase64;

    private EncryptionManager() {
    }

    public static EncryptionManager getInstance() {
        return INSTANCE;
    }

    public void initKeyWithXorBase64(String keyWithXorBase64) {
        mKeyWithXorBase64 = keyWithXorBase64;
    }

    /** Returns value unchanged. */
    public String encrypt(String value) {
        return value;
    }

    /** Returns value unchanged. */
    public String decrypt(String value) {
        return value;
    }
}
