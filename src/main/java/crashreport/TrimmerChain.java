/*
 * Trims stack traces longer than 1024 frames by running the given trimmers in turn, stopping once
 * a result has 1024 frames or fewer, and hands anything still longer to a shortener.
 */
package crashreport;

import common.StackTraceShortener;

public final class TrimmerChain implements StackTraceTrimmer {

	public final StackTraceTrimmer[] trimmers;
	public final StackTraceShortener cache;

	public TrimmerChain(StackTraceTrimmer... trimmers) {
		this.trimmers = trimmers;
		this.cache = new StackTraceShortener(1024);
	}

	@Override
	public final StackTraceElement[] trim(StackTraceElement[] elements) {
		// A trace of 1024 frames or fewer comes back as the same array, with no trimmer run.
		if (elements.length <= 1024) {
			return elements;
		}

		StackTraceElement[] trimmedElements = elements;
		for (StackTraceTrimmer trimmer : trimmers) {
			if (trimmedElements.length <= 1024) {
				break;
			}

			trimmedElements = trimmer.trim(elements);
		}
		return trimmedElements.length > 1024
				? cache.shorten(trimmedElements)
				: trimmedElements;
	}
}
