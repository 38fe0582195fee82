/*
 * A writer for single string or boolean values. Each method may throw IOException and returns a
 * writer to continue with.
 */
package app.json;

import java.io.IOException;

/**
 * Both methods return a ValueWriter, so calls can be chained.
 */
public interface ValueWriter {
    ValueWriter value(String value) throws IOException;

    ValueWriter value(boolean value) throws IOException;
}
