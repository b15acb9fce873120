/*
 * Returns the fragment it was built with on every call. The view model setup uses it to produce
 * the ViewModelStoreOwner.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsSettingsFragment$FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public NotificationsSettingsFragment$FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }
