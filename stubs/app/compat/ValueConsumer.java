// Stand-in for media3's Consumer as the subtitle parser calls it, under the name the code calls.
package app.compat;

public interface ValueConsumer {
    void accept(Object value);
}
