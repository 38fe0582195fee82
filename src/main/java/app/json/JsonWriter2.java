package app.json;

import java.io.IOException;

/**
 * Both methods return a JsonWriter2, so calls can be chained.
 */
public interface JsonWriter2 {
    JsonWriter2 name2(String name) throws IOException;

    JsonWriter2 value(boolean value) throws IOException;
}
