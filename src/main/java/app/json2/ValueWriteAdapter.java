package app.json2;

import app.json.ValueWriter;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

public final class ValueWriteAdapter implements ValueEncoder {

    public final int kind;

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Kind 0 casts the value to String and writes it as a string; any other kind casts it to
        // Boolean and writes it.
        switch (kind){
            case 0 -> ((ValueWriter)writer).value((String)value);
            default -> ((ValueWriter)writer).value((Boolean) value);
        }
    }

    public ValueWriteAdapter(int kind) {
        this.kind = kind;
    }
}
