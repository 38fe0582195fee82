package com.bumptech.glide;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.json.JSONObject;

/**
 * The vendor API's wire helpers (the callers name this class by its obfuscated name): the request
 * tokens are digests of the device id, the request body is the JSON text in Base64, and the
 * answer's data field is decoded the same way back.
 */
public final class d_2 {

    /** SHA-256 digest of the text, in Base64. */
    public static String r(String text) {
        return digest("SHA-256", text);
    }

    /** MD5 digest of the text, in Base64. */
    public static String n(String text) {
        return digest("MD5", text);
    }

    /** The request body as JSON text. */
    public static String w(JSONObject json) {
        return json.toString();
    }

    /** Encodes a request body for the wire. */
    public static String x(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes the data field of an answer. */
    public static String v(String data) {
        return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
