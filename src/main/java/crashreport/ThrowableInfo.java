/*
 * Snapshots a throwable's localized message, class name and trimmed stack trace, recursing through
 * the cause chain so every cause is captured with the same trimmer.
 */
package crashreport;

public final class ThrowableInfo {

	public final String message;
	public final String className;

	public final StackTraceElement[] stackTrace;
	public final ThrowableInfo cause;

	public ThrowableInfo(Throwable throwable, StackTraceTrimmer trimmer) {
		message = throwable.getLocalizedMessage();
		className = throwable.getClass().getName();
		stackTrace = trimmer.trim(throwable.getStackTrace());
		Throwable cause = throwable.getCause();
		this.cause = cause != null ? new ThrowableInfo(cause, trimmer) : null;
	}
}
