/*
 * Prepares and reads the wire form of requests. A text is hashed with SHA-256 or MD5 and the
 * digest is returned as Base64. A JSON body becomes its text and then the Base64 of its UTF-8
 * bytes, and an answer's data goes back from Base64 to UTF-8 text.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.json.JSONObject;

/**
 * The vendor API's wire helpers: the request tokens are digests of the device id, the request
 * body is the JSON text in Base64, and the answer's data field is decoded the same way back.
 */
public final class RequestCodec {

    /** SHA-256 digest of the text, in Base64. */
    public static String sha256(String text) {
        return digest("SHA-256", text);
    }

    /** MD5 digest of the text, in Base64. */
    public static String md5(String text) {
        return digest("MD5", text);
    }

    /** The request body as JSON text. */
    public static String jsonText(JSONObject json) {
        return json.toString();
    }

    /** Encodes a request body for the wire. */
    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes the data field of an answer. */
    public static String decode(String data) {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
        // wrapped data still decodes.
        return new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
    }

    private static String digest(String algorithm, String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // An unknown algorithm name is rethrown unchecked, so the public digest methods
            // declare no exceptions.
            throw new IllegalStateException(e);
        }
    }
}
