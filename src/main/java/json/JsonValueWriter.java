/*
 * Writes Java values as JSON through Android's JsonWriter and serves as the context that object
 * and value encoders write into. encodeValue writes null, numbers, arrays, collections and maps
 * directly. Other objects go to an encoder looked up by their exact class, enums are written by
 * name, and the fallback encoder comes last. Encoders call back into the add methods, which put
 * named fields or raw values on the same stream, so all nested output shares one writer.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  public final JsonWriter writer;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public final boolean ignoreNullValues;
  /**
   * Starts true; ensureOpen rejects any write guarded by it once this is false.
   */
  public boolean open = true;

  public JsonValueWriter(@NonNull Writer writer, @NonNull Map<Class<?>, ObjectEncoder<?>> objectEncoders, @NonNull Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  @NonNull
  @Override
  public final ObjectEncoderContext add(@NonNull FieldDescriptor name, @Nullable Object obj) throws IOException {
    // Named objects go through encodeNamedValue, so with ignoreNullValues a null field is left out
    // entirely, while the primitive overloads below always write their field.
    return this.encodeNamedValue(name.name, obj);
  }

  @NonNull
  @Override
  public final ObjectEncoderContext add(@NonNull FieldDescriptor name, boolean value) throws IOException {
    String fieldName = name.name;
    this.ensureOpen();
    this.writer.name(fieldName);
    this.ensureOpen();
    this.writer.value(value);
    return this;
  }

  @NonNull
  @Override
  public final ObjectEncoderContext add(@NonNull FieldDescriptor name, long value) throws IOException {
    String fieldName = name.name;
    this.ensureOpen();
    this.writer.name(fieldName);
    this.ensureOpen();
    this.writer.value(value);
    return this;
  }

  @NonNull
  @Override
  public final ObjectEncoderContext add(@NonNull FieldDescriptor name, int value) throws IOException {
    String fieldName = name.name;
    this.ensureOpen();
    this.writer.name(fieldName);
    this.ensureOpen();
    this.writer.value(value);
    return this;
  }

  @NonNull
  @Override
  public final ValueEncoderContext add(@Nullable String value) throws IOException {
    this.ensureOpen();
    this.writer.value(value);
    return this;
  }

  @NonNull
  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    this.ensureOpen();
    this.writer.value(value);
    return this;
  }

  @NonNull
  public final JsonValueWriter encodeValue(@Nullable Object value) throws IOException {
    // A null reaching here is written as JSON null even with ignoreNullValues, since only
    // encodeNamedValue filters nulls; array and collection elements keep their nulls.
    if (value == null) {
      this.writer.nullValue();
    } else if (value instanceof Number) {
      this.writer.value((Number)value);
    } else if (value.getClass().isArray()) {
      // Byte arrays become one Base64 string instead of an array of numbers.
      if (value instanceof byte[]) {
        this.ensureOpen();
        this.writer.value(Base64.encodeToString((byte[])value, 2));
        return this;
      }

      this.writer.beginArray();
      if (value instanceof int[]) {
        int[] ints = (int[])value;
        int length = ints.length;

        for(int i = 0; i < length; ++i) {
          int x = ints[i];
          this.writer.value(x);
        }
      } else if (value instanceof long[]) {
        long[] longs = (long[])value;
        int length = longs.length;

        for(int i = 0; i < length; ++i) {
          long x = longs[i];
          this.ensureOpen();
          this.writer.value(x);
        }
      } else if (value instanceof double[]) {
        double[] doubles = (double[])value;
        int length = doubles.length;

        for(int i = 0; i < length; ++i) {
          double x = doubles[i];
          this.writer.value(x);
        }
      } else if (value instanceof boolean[]) {
        boolean[] booleans = (boolean[])value;
        int length = booleans.length;

        for(int i = 0; i < length; ++i) {
          boolean x = booleans[i];
          this.writer.value(x);
        }
      } else if (value instanceof Number[]) {
        Number[] numbers = (Number[])value;
        int length = numbers.length;

        for(int i = 0; i < length; ++i) {
          Number number = numbers[i];
          this.encodeValue(number);
        }
      } else {
        Object[] objects = (Object[])value;
        int length = objects.length;

        for(int i = 0; i < length; ++i) {
          Object x = objects[i];
          this.encodeValue(x);
        }
      }

      this.writer.endArray();
    } else if (value instanceof Collection) {
      Collection collection = (Collection)value;
      this.writer.beginArray();
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
        Object item = iterator.next();
        this.encodeValue(item);
      }

      this.writer.endArray();
    } else if (value instanceof Map) {
      Map map = (Map)value;
      this.writer.beginObject();


      // Each entry's key is cast to String, and a non-String key throws EncodingException naming
      // the key and its class; for example, a map {"a": [1, 2]} is written as {"a":[1,2]}.
      for (Map.Entry entry : (Iterable<? extends Map.Entry>)(map.entrySet())) {
        String stringKey;
        Object key;
        try {
          stringKey = (String)entry.getKey();
          this.encodeNamedValue(stringKey, entry.getValue());
        } catch (ClassCastException e) {
            key = entry.getKey();
          throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
        }
      }

      this.writer.endObject();
    } else {
      // Lookup uses the exact runtime class, so a subclass of a registered type does not match.
      // Object encoders are tried before value encoders, and registering through the builder keeps
      // each class in one map only.
      ObjectEncoder<Object> objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
      if (objectEncoder != null) {
        // An object encoder writes named fields, so it is wrapped in beginObject and endObject; a
        // value encoder writes one bare value instead.
        this.writer.beginObject();
        objectEncoder.encode(value, this);
        this.writer.endObject();
      } else {
        ValueEncoder<Object> valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
          valueEncoder.encode(value, this);
        } else if (value instanceof Enum) {
            String enumName = ((Enum)value).name();
            this.ensureOpen();
            this.writer.value(enumName);
        } else {
            // The fallback runs inside an object; the builder's default fallback throws
            // EncodingException naming the unsupported class.
            this.writer.beginObject();
            fallbackEncoder.encode(value, this);
            this.writer.endObject();
        }
      }
    }

    return this;
  }

  @NonNull
  public final JsonValueWriter encodeNamedValue(@NonNull String name, @Nullable Object value) throws IOException {
    // null values are skipped entirely when ignoreNullValues is set
    if (this.ignoreNullValues && value == null) {
      return this;
    }
    // With ignoreNullValues true, a map {"a": null, "b": 1} is written as {"b":1}.
    this.ensureOpen();
    this.writer.name(name);
    return this.encodeValue(value);
  }

  public final void ensureOpen() throws IOException {
    if (!this.open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
