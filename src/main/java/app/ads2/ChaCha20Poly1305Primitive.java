/*
 * Gives the key base class a factory that builds a ChaChaCipher from key bytes and a count; the
 * constructor hands the key straight to the superclass.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Primitive extends PrimitiveKeyBase {
  public ChaCha20Poly1305Primitive(byte[] keyBytes) throws GeneralSecurityException {
    super(keyBytes);
  }

  @Override
  public final StreamCipherBase newPrimitive(byte[] keyBytes, int count) throws InvalidKeyException {
    return new ChaChaCipher(keyBytes, count);
  }
}
