/*
 * Immutable holder of a title, link and int position; the constructor takes title, position, link.
 */
package app.filter;

public final class EntryInfo {
    public final String title;

    public final String link;
    public final int position;

    public EntryInfo(String title, int position, String link) {
        this.position = position;
        this.title = title;
        this.link = link;
    }
}
