/*
 * Static helpers for reading bounded long, int and boolean values from JVM system properties,
 * routing coroutine exceptions, building singleton maps and map capacities, copying streams into
 * byte arrays, and wrapping encodables. The system-property readers share one path:
 * getSystemProperty returns null when a property is absent or access is denied,
 * getSystemPropertyLong parses and range-checks, and the int and long variants narrow or fix its
 * bounds. An instance also serves as a task continuation that filters Bundle results and as an
 * instance-ID provider that delegates to ServiceProvider.
 */
package app.util;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.ExceptionsKt;

import kotlin.coroutines.CoroutineContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import measurement.Encodable;
import measurement.PlainEncodable;
import measurement.SerializableEncodable;
import measurement.ServiceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import providers.InstanceIdProvider;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Pair;

public class TaskUtils implements SuccessContinuation, InstanceIdProvider {
    public static long getSystemLong(java.lang.String name, long defaultValue) {
        // Accepts only positive values: an unset property returns the default, but 0 or a negative
        // setting throws IllegalStateException.
        return getSystemPropertyLong(name, defaultValue, 1L, Long.MAX_VALUE);
    }
    /**
     * Prefers the CoroutineExceptionHandler found in the context; if there is none, or if it
     * throws, the exception goes to the global uncaught handler.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler exceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the same exception passes it through unchanged; a different
            // failure is wrapped, with the original attached as suppressed, so that neither is
            // lost.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
    public static final Map firstEntryAsMap(Map map) {
        // An empty map makes next() throw NoSuchElementException; on a multi-entry map, which
        // entry comes first depends on the map's iteration order.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map map2 = Collections.singletonMap(entry.getKey(), entry.getValue());
        return map2;
    }
    public static final String getSystemProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException unused) {
            return null;
        }
    }
    public static final long getSystemPropertyLong(String name, long defaultValue, long minValue, long maxValue) {
        String systemProperty = getSystemProperty(name);
        if (systemProperty != null) {
            CharsKt.checkRadix(10);
            int length = systemProperty.length();
            Long parsed;
            // Base-10 parse that accumulates negatively so Long.MIN_VALUE fits; null on malformed or overflowing input
            parsing: {
                invalid: {
                    if (length != 0) {
                        char charAt = systemProperty.charAt(0);
                        // Only characters below '0' are treated as a possible sign; a letter or
                        // other higher character takes the digit path and fails there.
                        int comparison = Intrinsics.compare(charAt, 48);
                        // Digits are subtracted from a negative result, so the limit is
                        // -Long.MAX_VALUE for positive input and Long.MIN_VALUE for input with a
                        // minus sign.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        if (comparison < 0) {
                            // A lone "+" or "-" has no digits and is rejected.
                            if (length == 1) {
                                break invalid;
                            }
                            if (charAt == '-') {
                                limit = Long.MIN_VALUE;
                                negative = true;
                            } else {
                                if (charAt != '+') {
                                    break invalid;
                                }
                                negative = false;
                            }
                            index = 1;
                        } else {
                            negative = false;
                            index = 0;
                        }
                        long result = 0L;
                        // This is a starting threshold; the first time the result drops below it,
                        // the exact limit / 10 replaces it and is checked again, and a later drop
                        // below that limit ends the parse.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                if (negative) {
                                    parsed = result;
                                    break parsing;
                                }
                                // For example, "123" accumulates 0, -1, -12, -123 and is negated
                                // to 123; "-5" keeps -5 as is.
                                parsed = -result;
                                break parsing;
                            }
                            int digit = Character.digit((int) systemProperty.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            // This catches overflow before subtracting: the result must stay at or
                            // above the limit, so "9223372036854775808" without a sign breaks
                            // here.
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                // Reached for an empty string, a bad sign, a non-digit or overflow, and turned
                // into an IllegalStateException below.
                parsed = null;
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + systemProperty + "'")
                        .toString());
            }
            defaultValue = parsed;
            // The parsed value replaces the default, and an out-of-range value throws instead of
            // being clamped.
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'").toString());
            }
        }
        return defaultValue;
    }
    public static final int getSystemInt(String name, int defaultValue, int minValue, int maxValue) {
        // Bounds given as ints keep an accepted value inside int range, so the narrowing cast does
        // not change it.
        return (int)getSystemPropertyLong(name, (long)defaultValue, (long)minValue, (long)maxValue);
    }
    public static int getSystemInt(String name, int defaultValue, int minValue, int maxValue, int mask) {
        // Bit 4 of the mask replaces the minimum with 1 and bit 8 replaces the maximum with
        // Integer.MAX_VALUE; other bits are ignored.
        return getSystemInt(name, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
    public static final boolean getSystemBoolean(final String name, final boolean defaultValue) {
        final String systemProperty = getSystemProperty(name);
        final boolean b;
        if (systemProperty != null) {
            // parseBoolean returns true only for "true" in any letter case, so any other text,
            // including "1" or "yes", reads as false rather than as the default.
            b = Boolean.parseBoolean(systemProperty);
        }
        else {
            b = defaultValue;
        }
        return b;
    }
    public static int requireNonNegative(int requiredValue, String propertyName) {
        // Zero is accepted; only negative values throw.
        if (requiredValue >= 0) {
            return requiredValue;
        }
        throw new IllegalArgumentException(propertyName + " cannot be negative but was: " + requiredValue);
    }
    // Wraps the encodable unless it is already wrapped
    public static Encodable toSerializable(Encodable encodable) {
        if (encodable instanceof PlainEncodable) {
            return encodable;
        }
        if (encodable instanceof SerializableEncodable) {
            return encodable;
        }
        // Serializable encodables get the serializable wrapper and all others get the plain one.
        return encodable instanceof Serializable ? new SerializableEncodable(encodable) : new PlainEncodable(encodable);
    }
    public static final Map singletonMapOf(Pair pair) {
        Map map = Collections.singletonMap(pair.first, pair.second);
        return map;
    }
    // Map capacity that holds i entries without rehashing
    public static final int newCapacity(int i) {
        // Negative input is returned unchanged. For example, 2 gives 3, 6 gives (int)(8 + 1) = 9,
        // and 12 gives 17; from 2^30 upward the result is Integer.MAX_VALUE.
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) ((i / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }
    public static final byte[] readBytes(InputStream ins) throws IOException {
        // The buffer starts at 8192 bytes or at the stream's available() estimate, whichever is
        // larger, to cut down on regrowth.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(Math.max(8192, ins.available()));
        TaskUtils.copyStream(ins, byteBuffer, 8192);
        byte[] ret = byteBuffer.toByteArray();
        return ret;
    }
    /**
     * Reads until the stream returns -1 and returns the total number of bytes copied; neither
     * stream is closed or flushed here.
     */
    public static final long copyStream(InputStream ins, OutputStream out, int bufferSize) throws IOException {
        byte[] byteArray = new byte[bufferSize];
        int cnt = ins.read(byteArray);
        long sum = 0L;
        while (cnt >= 0) {
            out.write(byteArray, 0, cnt);
            sum += cnt;
            cnt = ins.read(byteArray);
        }
        return sum;
    }
    // Bundles carrying the messenger key are replaced by null
    @Override
    public Task then(Object result) {
        Bundle bundle = (Bundle) result;
        String messengerKey = "google.messenger";
        boolean fromMessenger;
        // A null result skips the key check and is forwarded as null.
        if (bundle != null && bundle.containsKey(messengerKey)) {
            fromMessenger = true;
        } else {
            fromMessenger = false;
        }

        Bundle forwarded = bundle;
        if (fromMessenger) {
            forwarded = null;
        }

        return Tasks.forResult(forwarded);
    }
    @Override
    public Object getInstanceId() {
        return ServiceProvider.instance.get().value();
    }
    /**
     * The class has no instance fields, so these instances behave alike.
     */
    public static final TaskUtils defaultInstance = new TaskUtils();
    public static final TaskUtils otherInstance = new TaskUtils();

    public static TaskUtils lastInstance;

}
