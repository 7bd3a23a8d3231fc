package com.zensara.stalls.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a fixed 128-bit key and IV; cipher bytes travel as Base64 text.
 */
public class CryptoUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The IV must be 16 bytes for CBC, and the key 16, 24 or 32 bytes.
     */
    private static final byte[] KEY = "ZsBgmhjwUqwPbn65".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "ZsStallsAesIv016".getBytes(StandardCharsets.UTF_8);

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher for each call, since Cipher instances keep state and are not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    /**
     * Encrypts the bytes and returns the Base64 text of the result as bytes.
     */
    public static byte[] encrypt(byte[] plain) throws Exception {
        // PKCS5 pads up to the next 16-byte block. Example: 20 bytes become 32 cipher bytes and 44
        // Base64 characters. Empty input becomes 16 bytes and 24 characters.
        return Base64.getEncoder().encode(cipher(Cipher.ENCRYPT_MODE).doFinal(plain));
    }

    /**
     * Reverse of encrypt: Base64 text in, plain bytes out.
     */
    public static byte[] decrypt(String cipherText) throws Exception {
        // trim removes surrounding whitespace such as a trailing newline. The basic decoder
        // rejects line breaks inside the text.
        return cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText.trim()));
    }
}
