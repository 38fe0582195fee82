/*
 * Writes Java values as JSON through an Android JsonWriter wrapped around the given
 * BufferedWriter, acting both as the object context that encoders fill with named fields and as
 * the value context for single values. writeValue is the central dispatcher: it writes nulls,
 * numbers, arrays, collections and maps itself, and for other values looks up an ObjectEncoder or
 * ValueEncoder keyed by the value's exact class, then tries enum names, then the fallback encoder.
 * Encoders call back into the add methods, which reach writeValue or the JsonWriter directly, so
 * nested structures are written by recursion on one shared JsonWriter. Named writes go through
 * writeNamedValue, where serializeNulls decides whether null members appear.
 */
package app.json2;

import com.google.firebase.encoders.EncodingException;
import app.json.ValueWriter;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonStreamWriter implements ObjectEncoderContext, ValueEncoderContext, ValueWriter {

    /**
     * ObjectEncoders keyed by exact Class; a match makes writeValue wrap the encoder's output in
     * braces, while inline writes it without them.
     */
    public final HashMap objectAdapters;
    /**
     * ValueEncoders keyed by exact Class; each writes one bare value through this context, with no
     * braces added.
     */
    public final HashMap valueAdapters;
    /**
     * Used for any value that no array, collection, map, adapter or enum branch claimed; its
     * output is wrapped in a JSON object.
     */
    public final ObjectEncoder fallbackAdapter;
    public final JsonWriter writer;
    public final boolean serializeNulls;
    /**
     * Read only by checkActive, which throws once this is false; the constructor sets it to true.
     */
    public final boolean open;

    /**
     * Writes the field's name and then the long as a JSON number, forming one member of the object
     * that is open now.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor property, long value) throws IOException {
        String name = property.getName();
       checkActive();
       writer.name(name);
       checkActive();
       writer.value(value);
      return this;
    }

    /**
     * Branches are tried in a fixed order, so a Number with a registered ValueEncoder is still
     * written as a plain number, and an enum with a ValueEncoder uses that encoder rather than its
     * name. Adapter lookups use value.getClass() exactly, so a subclass of a registered type is
     * not matched and falls through to the enum test or the fallback encoder.
     */
    public final JsonStreamWriter writeValue(Object value) throws IOException {
        JsonWriter jsonWriter = writer;
        // A null value is written as JSON null here whatever serializeNulls says; only
        // writeNamedValue can leave it out.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        else {
            if (value instanceof Number) {
                jsonWriter.value((Number) value);
                return this;
            }
            else if (value.getClass().isArray()) {
                // Byte arrays become one Base64 string without line breaks instead of a JSON
                // array; for example the bytes 1, 2, 3 are written as "AQID".
                if (value instanceof byte[] byteArray) {
                    checkActive();
                    jsonWriter.value(Base64.encodeToString(byteArray, Base64.NO_WRAP));
                    return this;
                }
                else {
                    jsonWriter.beginArray();
                    int i = 0;
                    // Each primitive array type is walked by index and its elements written
                    // directly; int elements are widened to long first.
                    if (value instanceof int[] shortArray) {
                        int length = shortArray.length;
                        while (i < length) {
                            jsonWriter.value((long) shortArray[i]);
                            i++;
                        }
                    }
                    else if (value instanceof long[] longArray) {
                        int length = longArray.length;
                        while (i < length) {
                            long value2 = longArray[i];
                            checkActive();
                            jsonWriter.value(value2);
                            i++;
                        }
                    }
                    else if (value instanceof double[] doubleArray) {
                        int length = doubleArray.length;
                        while (i < length) {
                            jsonWriter.value(doubleArray[i]);
                            i++;
                        }
                    }
                    else if (value instanceof boolean[] booleanArray) {
                        int length = booleanArray.length;
                        while (i < length) {
                            jsonWriter.value(booleanArray[i]);
                            i++;
                        }
                    }
                    else if (value instanceof Number[] numberArray) {
                        int length = numberArray.length;
                        while (i < length) {
                            Number number = numberArray[i];
                            writeValue(number);
                            i++;
                        }
                    }
                    else {
                        // Any other array is treated as Object[]; each element recurses through
                        // writeValue, so nested arrays, maps and encoded objects are written at
                        // any depth.
                        Object[] objectArray = (Object[])value;
                        int length = objectArray.length;
                        while (i < length) {
                            Object element = objectArray[i];
                            writeValue(element);
                            i++;
                        }
                    }
                    jsonWriter.endArray();
                    return this;
                }
            }
            else if (value instanceof Collection) {
                Collection collection = (Collection)value;
                jsonWriter.beginArray();
                for (Object item : collection) {
                    writeValue(item);
                }
                jsonWriter.endArray();
                return this;
            }
            else if (value instanceof Map) {
                Map map = (Map)value;
                jsonWriter.beginObject();
                // Each entry becomes a member through writeNamedValue, so null map values follow
                // the serializeNulls rule exactly as field values do.
                for (Object entry : map.entrySet()) {
                    Object key2 = ((Map.Entry)entry).getKey();
                    try {
                        String s = (String)key2;
                        Object entryValue = ((Map.Entry)entry).getValue();
                        writeNamedValue(entryValue, s);
                    }
                    catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key2, key2.getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            }
            Class<?> class1 = value.getClass();
            // The encoder writes its members through the add methods between the braces opened
            // here.
            ObjectEncoder objectAdapter = (ObjectEncoder)objectAdapters.get(class1);
            if (objectAdapter != null) {
                jsonWriter.beginObject();
                objectAdapter.encode(value, this);
                jsonWriter.endObject();
                return this;
            }
            Class<?> class2 = value.getClass();
            // A value encoder writes one bare value itself, for example through value(String) or
            // value(boolean).
            ValueEncoder valueConsumer = (ValueEncoder)valueAdapters.get(class2);
            if (valueConsumer != null) {
                valueConsumer.encode(value, this);
                return this;
            }
            else if (value instanceof Enum) {
                // Enums with no adapter are written by their declared constant name, not by
                // ordinal or toString.
                String name = ((Enum)value).name();
                checkActive();
                jsonWriter.value(name);
                return this;
            }
            // Anything else goes to the fallback encoder inside a fresh object.
            jsonWriter.beginObject();
            fallbackAdapter.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor property, Object value) throws IOException {
        String name = property.getName();
        writeNamedValue(value, name);
        return this;
    }

    @Override
    public final ValueWriter value(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter value(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * The first map holds the object encoders and the second the value encoders; both are stored
     * as the same map instances that were passed in.
     */
    public JsonStreamWriter(final BufferedWriter writer, final HashMap map, final HashMap map2, final ObjectEncoder fallbackAdapter, final boolean serializeNulls) {
        super();
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectAdapters = map;
        this.valueAdapters = map2;
        this.fallbackAdapter = fallbackAdapter;
        this.serializeNulls =  serializeNulls;
    }

    // when serializeNulls is set, properties with a null value are left out
    public final JsonStreamWriter writeNamedValue(Object value, String name) throws IOException {
        // Without serializeNulls the name is always written, followed by null or the encoded
        // value; for example (null, "title") produces "title":null.
        if (!serializeNulls) {
            checkActive();
            writer.name(name);
            if (value == null) {
                writer.nullValue();
            }
            else {
                writeValue(value);
            }
            return this;
        }
        // With serializeNulls set, a null value writes neither name nor value, so the member is
        // absent from the object.
        if (value != null) {
            checkActive();
            writer.name(name);
            writeValue(value);
        }
        return this;
    }

    /**
     * Guard called before most writes; it throws IllegalStateException when open is false.
     */
    public final void checkActive() {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // The other members of the two encoder contexts: a named value writes its name, then the
    // value as the one-argument forms below do.
    @Override
    public JsonStreamWriter add(String name, Object value) throws IOException {
        return writeNamedValue(value, name);
    }

    @Override
    public JsonStreamWriter add(String name, double value) throws IOException {
        checkActive();
        writer.name(name);
        return add(value);
    }

    @Override
    public JsonStreamWriter add(String name, int value) throws IOException {
        checkActive();
        writer.name(name);
        return add(value);
    }

    @Override
    public JsonStreamWriter add(String name, long value) throws IOException {
        checkActive();
        writer.name(name);
        return add(value);
    }

    @Override
    public JsonStreamWriter add(String name, boolean value) throws IOException {
        checkActive();
        writer.name(name);
        return add(value);
    }

    /**
     * A float is widened to double before writing, so it can print with extra digits: 0.1f is
     * written as 0.10000000149011612.
     */
    @Override
    public JsonStreamWriter add(FieldDescriptor property, float value) throws IOException {
        return add(property.getName(), (double) value);
    }

    @Override
    public JsonStreamWriter add(FieldDescriptor property, double value) throws IOException {
        return add(property.getName(), value);
    }

    @Override
    public JsonStreamWriter add(FieldDescriptor property, int value) throws IOException {
        return add(property.getName(), value);
    }

    @Override
    public JsonStreamWriter add(FieldDescriptor property, boolean value) throws IOException {
        return add(property.getName(), value);
    }

    // Inlining writes an object's members into the object that is open now, without braces.
    @Override
    public JsonStreamWriter inline(Object value) throws IOException {
        // A null value, or one whose class has no object encoder, is written as a whole value by
        // writeValue; with an encoder, its members go straight into the enclosing object.
        ObjectEncoder objectAdapter = value == null ? null : (ObjectEncoder) objectAdapters.get(value.getClass());
        if (objectAdapter == null) {
            return writeValue(value);
        }
        objectAdapter.encode(value, this);
        return this;
    }

    // This writer keeps no child contexts, so a nested object cannot be opened.
    @Override
    public ObjectEncoderContext nested(String name) {
        throw new EncodingException("Nested contexts are not supported by this writer: " + name);
    }

    /**
     * Reports the field's name in the same EncodingException.
     */
    @Override
    public ObjectEncoderContext nested(FieldDescriptor property) {
        return nested(property.getName());
    }

    @Override
    public JsonStreamWriter add(String value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Widened to double, then written exactly as add(double) does.
     */
    @Override
    public JsonStreamWriter add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public JsonStreamWriter add(double value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Widened to long so ints take the same path as longs.
     */
    @Override
    public JsonStreamWriter add(int value) throws IOException {
        return add((long) value);
    }

    @Override
    public JsonStreamWriter add(long value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public JsonStreamWriter add(boolean value) throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    /**
     * Byte arrays take writeValue's Base64 path, producing a string rather than an array of
     * numbers.
     */
    @Override
    public JsonStreamWriter add(byte[] value) throws IOException {
        return writeValue(value);
    }
}
