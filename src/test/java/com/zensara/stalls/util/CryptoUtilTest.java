/*
 * Checks that CryptoUtil.encrypt yields Base64 text, made only of the standard alphabet plus
 * trailing padding. It also checks that decrypt, given that text with a trailing newline, returns
 * the original UTF-8 bytes, non-ASCII characters included.
 */
package com.zensara.stalls.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CryptoUtilTest {

    @Test
    public void encryptsToBase64TextAndDecryptsBack() throws Exception {
        byte[] plain = "{\"tel\":\"13800000000\",\"name\":\"摊主\"}".getBytes(StandardCharsets.UTF_8);
        String cipherText = new String(CryptoUtil.encrypt(plain), StandardCharsets.US_ASCII);
        assertTrue(cipherText.matches("[A-Za-z0-9+/]+=*"));
        assertArrayEquals(plain, CryptoUtil.decrypt(cipherText + "\n"));
    }
}
