/*
 * Supplies the CreationExtras used when the fragment's view model is created, taken from the owner
 * held in a shared lazy.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsSettingsFragment$CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public NotificationsSettingsFragment$CreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // Reading the lazy builds the owner on the first call; later calls reuse it.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            // An owner that offers no defaults is treated like null and falls through to the empty
            // extras.
            HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

            if (factory != null) {
                CreationExtras creationExtras = factory.getDefaultViewModelCreationExtras();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }

            // Reached when the owner has no default extras or returns null, so the result is never
            // null.
            CreationExtras.Empty defaultCreationExtras = CreationExtras.Empty.INSTANCE;
            return defaultCreationExtras;
        }
    }
