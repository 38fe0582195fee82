// Stand-in for a library's lazily made value (Dagger/datatransport Lazy, private there), under the name the code calls: made once on first read.
package app.common;

import java.util.function.Supplier;

public final class ValueHolder {
    private final Supplier<Object> factory;
    public Object value;

    public ValueHolder(Supplier<Object> factory) {
        this.factory = factory;
    }

    public Object get() {
        // No lock here, unlike the library's Lazy, so two threads can both run the factory, and a
        // null result runs it again on the next read.
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
