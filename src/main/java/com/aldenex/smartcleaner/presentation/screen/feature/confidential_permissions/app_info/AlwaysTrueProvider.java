/*
 * Shared singleton predicate that always answers true. AddBackCallbackAction passes it as the
 * condition to the stop-feature listener.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
