/*
 * Holds a static instance slot and a lock object. The constructor attaches a callback to a
 * main-looper Handler: for messages with what 0, the callback reads a Record from obj under the
 * lock and returns true, and a null obj ends in a NullPointerException. Any other message returns
 * false.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class SnackbarManager {
	public static SnackbarManager instance;

	@NonNull
	public final Object lock = new Object();

	public SnackbarManager() {
		new Handler(Looper.getMainLooper(), new Handler.Callback() {
			@Override
			public final boolean handleMessage(@NonNull Message message) {
				if (message.what != 0) {
						return false;
				}
				Record record =	(Record) message.obj;
				synchronized (lock) {
					if (record == null) {
						Objects.requireNonNull(record);
						throw null;
					}
					return true;
				}
			}
		});
	}

	public static final class Record {}
}
