/*
 * Maps options to values and acts as a Glide cache Key. updateDiskCacheKey writes every entry into
 * the digest through that option's updater. get falls back to the option's default value. Equality
 * and hashing come from the map alone.
 */
package app.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/** A collection of {@link Option}s and their values. */
public final class Options implements Key {
    /**
     * Keys match by Option.key alone; the map caches its own hash code for repeated key lookups.
     */
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key bytes are computed once and cached on the option; two threads racing here
            // both produce the same bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // Uses containsKey rather than a null check, so a stored null is returned instead of the
        // default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    /** Adds the given {@link Options} to this {@link Options}, overwriting existing values. */
    public void putAll(@NonNull Options other) {
        // The cast selects the SimpleArrayMap overload of putAll; entries with equal keys are
        // replaced by the other map's values.
        values.putAll((SimpleArrayMap<? extends Option<?>, ?>) other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;

            return values.equals(other.values);
        }
        return false;
    }
}
