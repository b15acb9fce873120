/*
 * Models a finite field of the given size built from a primitive polynomial. The constructor fills
 * an exponent table by repeated doubling with reduction and inverts it into a log table. multiply
 * then turns a product into a sum of logs taken modulo size-1. Six fields are predefined as
 * statics.
 */
package app.galois;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 0x1000, 0x1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 0x10, 0x1);
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_ZERO_BASE;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_64;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final GaloisPolynomial zeroPoly;
    public final int size;

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }

    static {
        FIELD_1024 = new GaloisField(0x409, 0x400, 0x1);
        FIELD_64 = new GaloisField(0x43, 0x40, 0x1);
        FIELD_256_ZERO_BASE = new GaloisField(0x11D, 0x100, 0x0);
        FIELD_256 = new GaloisField(0x12D, 0x100, 0x1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        super();
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int value = 0x1;
        // Each step doubles the value and reduces it with the polynomial once it reaches size. In
        // FIELD_16 (0x13, 16) this gives 1, 2, 4, 8, then 16 becomes (0x10^0x13)&15 = 3.
        for (int i = 0x0; i < this.size; i++) {
            this.expTable[i] = value;
            value <<= 0x1;
            if (value >= this.size)
                value = (value ^ primitive) & this.size - 0x1;
        }
        // Only the first size-1 powers are inverted, because the next power cycles back to 1.
        // logTable[0] stays 0 without being a real logarithm, which is why multiply handles zero
        // separately.
        for (int i = 0x0; i < this.size - 0x1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zeroPoly = new GaloisPolynomial(this, new int[]{0x0});
        new GaloisPolynomial(this, new int[]{0x1});
    }

    public final int multiply(int x, int y) {
        // Zero has no logarithm, so any product with zero returns 0 before the tables are used.
        if (x == 0x0 || y == 0x0) {
            return 0x0;
        }
        // In FIELD_16, multiply(2, 8) gives log 1 + log 3 = 4, and expTable[4] = 3; the sum of two
        // logs is at most 2(size-2), so it cannot overflow.
        return expTable[(logTable[x] + logTable[y]) % (size - 0x1)];
    }

}
