package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** That encoder is used when there's no objectEncoder/valueEncoder registered for a type. */
public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {
  /**
   * Shared instance; the encoder keeps no state, so one instance serves every builder.
   */
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public final void encode(Object obj, ObjectEncoderContext context) {
    // Always throws, so one value of an unregistered type aborts the whole encoding. obj must not
    // be null.
    throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
