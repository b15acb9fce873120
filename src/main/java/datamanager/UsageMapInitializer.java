/*
 * Shared stateless factory for DataManager's lazy usage map, giving a LinkedHashMap that keeps
 * tools in first-use order.
 */
package datamanager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public final class UsageMapInitializer extends Lambda implements Function0 {

	public static final UsageMapInitializer INSTANCE = new UsageMapInitializer();

	public UsageMapInitializer() {
		super(0);
	}

	public final Object invoke() {
		return new LinkedHashMap<>();
	}
}
