/*
 * Describes a ChaCha20-Poly1305 parameter set by its single variant; equality and hash code depend
 * only on that variant, so two instances with the same variant are interchangeable as map keys.
 */
package app.ads2;

public final class ChaCha20Poly1305Parameters extends ParametersBase {
  public ChaChaVariant variant;

  @Override
  public final String toString() {
    return "ChaCha20Poly1305 Parameters (variant: " + this.variant.name + ")";
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ChaCha20Poly1305Parameters)) {
      return false;
    }
    ChaCha20Poly1305Parameters thatParameters = (ChaCha20Poly1305Parameters) o;
    // Variants are compared by reference, so equal-looking but distinct variant objects are not
    // equal here.
    return thatParameters.variant == this.variant;
  }

  @Override
  public final int hashCode() {
    return this.variant.hashCode();
  }
}
