/*
 * String tags stored as a CategoryModel's type; films are tagged "movie".
 */
package app.filter;

/** The kinds of content a CategoryModel groups. */
public final class ContentType {
    public static final String LIVE = "live";
    public static final String VOD = "movie";
    public static final String SERIES = "series";
}
