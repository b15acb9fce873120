/*
 * Picks the ViewModelProvider.Factory for the fragment's view model: the owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationsSettingsFragment$FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        /**
         * Shared with the store and extras providers, so all three resolve one owner.
         */
        public final Lazy ownerLazy;

        public NotificationsSettingsFragment$FactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

            ViewModelProvider.Factory defaultFactory;
            // The assignment sits inside the condition so the owner's factory is fetched only
            // once. A null from it falls back to the fragment, as does an owner with no defaults.
            return (factory == null || (defaultFactory = factory.getDefaultViewModelProviderFactory()) == null)
                    ? fragment.getDefaultViewModelProviderFactory() : defaultFactory;
        }
    }
