package com.ixsara.basic.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password digests and the session cipher shared with the backend.
 * <ul>
 *   <li>{@link #pwdMd5}: lower-case hex MD5 of the UTF-8 text (32 characters).</li>
 *   <li>AES-128/ECB/PKCS5Padding whose key is the raw MD5 of the key text; ciphertext travels as
 *       Base64 ({@link #encrypt2Str}, {@link #decryptStr}; the session key is such a key text).</li>
 *   <li>A password is never a key text itself: its key text is {@code pwdMd5(password)}, which is
 *       what the backend keeps ({@link #AESUTIL}, and the login reply's ct).</li>
 * </ul>
 */
public final class EncryptUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private EncryptUtil() {
    }

    public static String pwdMd5(String text) {
        StringBuilder hex = new StringBuilder(32);
        for (byte b : md5(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * Encrypts {@code content} under the password {@code password}, i.e. under the key text
     * {@code pwdMd5(password)} (login: "phone|time" under "phone_pwd"; password reset: the new
     * password's md5 under "phone_code"). The receiver decrypts with
     * {@code decryptStr(cipher, pwdMd5(password))}.
     */
    public static String AESUTIL(String content, String password) {
        return encrypt2Str(content, pwdMd5(password));
    }

    /** Base64 of the AES ciphertext of the UTF-8 text. */
    public static String encrypt2Str(String content, String key) {
        try {
            return Base64.getEncoder().encodeToString(
                    cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Plain bytes of Base64 ciphertext. Throws on text that is not such a ciphertext (bad Base64,
     * length or padding), which callers take as "not encrypted".
     */
    public static byte[] decryptStr(String content, String key) {
        try {
            return cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(content));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    public static String bytes2Str(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        if (key == null) {
            throw new IllegalArgumentException("no key");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(md5(key.getBytes(StandardCharsets.UTF_8)), "AES"));
        return cipher;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
