package datamanager;

import functions.Function0;

import internal.ArityLambda;

import java.util.LinkedHashMap;

public final class UsageMapInitializer extends ArityLambda implements Function0 {

	public static final UsageMapInitializer INSTANCE = new UsageMapInitializer();

	public UsageMapInitializer() {
		super(0);
	}

	/**
	 * Each call returns a new insertion-ordered map; the shared instance holds no state.
	 */
	public final Object invoke() {
		return new LinkedHashMap<>();
	}
}
