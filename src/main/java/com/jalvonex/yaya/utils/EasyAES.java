/*
 * Encrypts a string with AES in CBC mode using a built-in key and IV and returns Base64 text with
 * no line breaks. Because key and IV never change, the same input always yields the same output.
 */
package com.jalvonex.yaya.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加密（固定密钥与向量）
 */
public class EasyAES {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * 16 bytes in UTF-8, which makes this AES-128; the IV below is also the required 16 bytes.
     */
    private static final byte[] KEY = "jx.doctor.yaya16".getBytes(UTF8);
    private static final byte[] IV = "yaya.register.iv".getBytes(UTF8);

    public static String encryptString(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            // PKCS5 padding rounds up to whole 16-byte blocks and always adds at least one byte;
            // e.g. 20 bytes of UTF-8 become 32 bytes of ciphertext, 44 Base64 characters.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null content, surfaces as this unchecked exception with the
            // cause kept.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
