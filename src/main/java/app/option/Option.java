package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An immutable key, value pair that is compared by its key only.
 *
 * @param <T> The type of the value this option represents.
 */
public final class Option<T> {
    /**
     * Shared no-op updater, declared with a raw type so it can be passed to an Option of any value
     * type.
     */
    public static final Updater EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final String key;
    public final T value;
    public final Updater<T> updater;

    // Bytes of the key, computed lazily when the option is written into a digest.
    @Nullable public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either key is rejected here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Only the key is printed; the value is left out.
     */
    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Returns a new {@link Option} without a default value whose updater does nothing.
     *
     * @param key The non-null String key used to uniquely identify this option.
     * @param <T> The type of the data this option represents.
     */
    @NonNull
    public static <T> Option<T> forKey(@NonNull String key) {
        // With no default, Options.get returns null for this option until a value is stored.
        return new Option<>(key, /* value= */ null, EMPTY_UPDATER);
    }

    /**
     * Returns a new {@link Option} with the given default value whose updater does nothing.
     *
     * @param key The non-null String key used to uniquely identify this option.
     * @param defaultValue A non-null default value for this option.
     * @param <T> The type of the data this option represents.
     */
    @NonNull
    public static <T> Option<T> withDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, /* value= */ defaultValue, EMPTY_UPDATER);
    }


    /**
     * Equality and hash use only the key, so options with the same key but different defaults or
     * updaters are the same map key. The last value stored under that key wins.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /** Callback that writes an option's key and value into a message digest. */
    public interface Updater<T> {
        /**
         * Writes the information about the {@link Option} into the given MessageDigest.
         *
         * @param keyBytes The non-null byte array identifier for this Option.
         * @param value The non-null object held for this Option.
         * @param messageDigest The non-null MessageDigest to update with.
         */
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
