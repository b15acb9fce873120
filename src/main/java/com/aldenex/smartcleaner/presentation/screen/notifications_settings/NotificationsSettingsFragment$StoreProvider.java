/*
 * Returns the ViewModelStore of the owner from the shared lazy, which is where the fragment's view
 * model is kept. The owner is resolved on the first call and reused after that.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsSettingsFragment$StoreProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public NotificationsSettingsFragment$StoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }
