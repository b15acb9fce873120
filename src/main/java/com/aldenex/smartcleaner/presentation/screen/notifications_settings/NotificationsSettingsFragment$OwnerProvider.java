/*
 * Defers to another producer for the ViewModelStoreOwner and casts its result; a result that is
 * not an owner fails with a ClassCastException. It runs once, through the shared lazy.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsSettingsFragment$OwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public NotificationsSettingsFragment$OwnerProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }
