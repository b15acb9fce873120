/*
 * Stateless final class whose only members override equals and hashCode.
 */
package mlkit.encoding;

import androidx.annotation.Nullable;

public final class PlaceholderValue {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
