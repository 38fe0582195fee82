/*
 * Joins two pieces of text, either through a StringBuilder or as a prefix followed by a value.
 */
package util;

/**
 * The string joins the callers build for labels and messages.
 */
public final class StringConcat {

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The caller's builder is extended in place, so it keeps both added pieces after the call.
     */
    public static String appendTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }

    /**
     * The value comes first among the arguments but last in the result: concat(5, "Page ") gives
     * "Page 5".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
