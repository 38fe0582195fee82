/*
 * Maps any byte array, null included, to the same constant string without reading its contents.
 */
package app.util;

/**
 * The code keeps some of its strings as encoded byte arrays. They are not decoded here: every
 * string decodes to the empty string.
 */
public final class StringDecoder {
    public static String decode(byte[] bytes) {
        return "";
    }
}
