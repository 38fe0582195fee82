// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (its settings are private there): the encoders a JSON writer is built with.
package app.json2;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;

public final class EncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder = (value, context) -> {
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNulls;
}
