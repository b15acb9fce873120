/*
 * A stateless one-argument callback that ignores its argument and returns Unit; the fragment
 * passes it to its permission launcher so the launcher's result is discarded.
 */
package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ManagePermissionsFragment$MapIgnorer extends Lambda implements Function1 {
    public static final ManagePermissionsFragment$MapIgnorer INSTANCE = new ManagePermissionsFragment$MapIgnorer();

    public ManagePermissionsFragment$MapIgnorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
