/*
 * Decides, each time the no-internet screen resumes, whether to stay or move on. When
 * NetworkKt.getNetworkType returns 1, the screen's root is shown and nothing else happens. For any
 * other value, the fragment reads its NoInternetViewModel's DataManager and routes away. If
 * privacyPolicy(null) is false it goes to a fixed destination; if the activity intent carries a
 * data URI it opens that link; otherwise it derives a feature from the intent extras and navigates
 * to that feature's screen or exits.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import databinding.FragmentNoInternetBinding;

import datamanager.DataManager;
import datamanager.FeatureType;
import datamanager.ScanType;
import datamanager.ToolType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.system.util.NetworkKt;

import kotlin.Lazy;
import kotlin.Pair;

import app.ui.common.FragmentUtilsKt;

public final class NoInternetFragment extends Hilt_NoInternetFragment<FragmentNoInternetBinding> {
    /**
     * Lazy holder for NoInternetViewModel; the ViewModel is looked up or created in this
     * fragment's own store on the first getValue, which happens in onResume.
     */
    public final Lazy viewModel$delegate;

    @Override
    public final void onResume() {
        super.onResume();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int connectionState = NetworkKt.getNetworkType(context);
        int i = 1;
        if ((connectionState != 1 ? 1 : 0) == 0) {
            View root = ((FragmentNoInternetBinding) getBinding()).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Passing 0, which is View.VISIBLE, reveals the root; the screen stays open because no
            // navigation follows.
            root.setVisibility(0);
        } else {
            DataManager dataManager = ((NoInternetViewModel) viewModel$delegate.getValue()).dataManager;
            int index = DataManager.DEFAULT_STATE;
            // When this returns false, the final else branch goes to the same destination used
            // when no feature is found.
            if (dataManager.privacyPolicy(null)) {
                Intent intent = requireActivity().getIntent();
                Uri data;
                String link;
                // A missing intent or a null data URI both leave link null, so only an actual URI
                // takes the link branch.
                if (intent != null && (data = intent.getData()) != null) {
                    link = data.toString();
                } else {
                    link = null;
                }
                if (((link == null ? 1 : 0) ^ 1) != 0) {
                    Intrinsics.checkNotNull(link);
                    Intent linkIntent = requireActivity().getIntent();
                    if (linkIntent != null) {
                        // Clearing the data stops later onResume calls from seeing the same URI
                        // and opening the link again.
                        linkIntent.setData(null);
                    }
                    FragmentUtilsKt.controller(this).reset();
                    FragmentUtilsKt.controller(this).clear();
                    FragmentUtilsKt.openLink(this, BundleKt.bundleOf(new Pair("OPEN_LINK", link)));
                } else {
                    // Kept in a local so that the DEEP_CLEAN shortcut and the final routing
                    // compare against the same value.
                    ToolType selmeVio = ToolType.DEEP_CLEAN;
                    Intent featureIntent = requireActivity().getIntent();
                    Bundle extras;
                    Serializable feature;
                    if (featureIntent != null && (extras = featureIntent.getExtras()) != null) {
                        Serializable stored = null;
                        try {
                            // API 33 and later use the typed getSerializable(String, Class); older
                            // versions use the untyped call and cast the result, which throws
                            // ClassCastException on a value of another type.
                            stored = (Build.VERSION.SDK_INT < 33 ? 0 : i) != 0
                                    ? extras.getSerializable("FEATURE_TYPE", FeatureType.class)
                                    : (FeatureType) extras.getSerializable("FEATURE_TYPE");
                        } catch (Exception ignored) {
                            // An unreadable extra leaves no feature selected
                        }
                        // stored stays null when the key is absent or reading it failed, which
                        // means no feature.
                        feature = (FeatureType) stored;
                    } else {
                        feature = null;
                    }
                    Intent shortcutIntent = requireActivity().getIntent();
                    BaseBundle shortcutExtras;
                    String shortcut;
                    if (shortcutIntent != null && (shortcutExtras = shortcutIntent.getExtras()) != null) {
                        shortcut = shortcutExtras.getString("SHORTCUT_FEATURE_TYPE");
                    } else {
                        shortcut = null;
                    }
                    // A shortcut feature replaces the feature passed in the extras
                    Enum shortcutFeature = ToolType.OPTIMIZE;
                    // For example, with FEATURE_TYPE set and SHORTCUT_FEATURE_TYPE equal to
                    // BATTERY, feature becomes ToolType.BATTERY, while a null or unknown string
                    // keeps the FEATURE_TYPE value.
                    if (!Intrinsics.areEqual(shortcut, "OPTIMIZE")) {
                        shortcutFeature = ToolType.CLEAR;
                        if (!Intrinsics.areEqual(shortcut, "CLEAR")) {
                            shortcutFeature = ToolType.SECURITY;
                            if (!Intrinsics.areEqual(shortcut, "SECURITY")) {
                                if (Intrinsics.areEqual(shortcut, "DEEP_CLEAN")) {
                                    feature = selmeVio;
                                } else {
                                    shortcutFeature = ToolType.SPEED;
                                    if (!Intrinsics.areEqual(shortcut, "SPEED")) {
                                        shortcutFeature = ToolType.BATTERY;
                                        if (!Intrinsics.areEqual(shortcut, "BATTERY")) {
                                            // The last two names map to ScanType values, so
                                            // feature is not always a ToolType.
                                            shortcutFeature = ScanType.GAME_BOOSTER;
                                            if (!Intrinsics.areEqual(shortcut, "GAME_BOOSTER")) {
                                                shortcutFeature = ScanType.BROWSER;
                                                if (Intrinsics.areEqual(shortcut, "BROWSER")) {
                                                    feature = shortcutFeature;
                                                }
                                            } else {
                                                feature = shortcutFeature;
                                            }
                                        } else {
                                            feature = shortcutFeature;
                                        }
                                    } else {
                                        feature = shortcutFeature;
                                    }
                                }
                            } else {
                                feature = shortcutFeature;
                            }
                        } else {
                            feature = shortcutFeature;
                        }
                    } else {
                        feature = shortcutFeature;
                    }
                    // A null feature goes to the same destination used when privacyPolicy is
                    // false.
                    if (feature == null) {
                        FragmentUtilsKt.navigate(this, 2131361897, null);
                    } else if (feature == ToolType.EXIT) {
                        FragmentUtilsKt.controller(this).reset();
                        FragmentUtilsKt.controller(this).clear();
                        FragmentUtilsKt.exit(this, false);
                    } else if (feature == ToolType.FLASHLIGHT) {
                        FragmentUtilsKt.navigate(this, 2131361873, null);
                    } else if (feature == selmeVio) {
                        FragmentUtilsKt.controller(this).reset();
                        FragmentUtilsKt.controller(this).clear();
                        FragmentUtilsKt.navigateFresh(this, 2131361866, null);
                    } else {
                        FragmentUtilsKt.controller(this).reset();
                        FragmentUtilsKt.controller(this).clear();
                        Bundle bundle = new Bundle();
                        // Any other feature, including the ScanType values, is passed to one
                        // shared destination under FEATURE_TYPE.
                        bundle.putSerializable("FEATURE_TYPE", feature);
                        FragmentUtilsKt.navigateFresh(this, 2131361869, bundle);
                    }
                }
            } else {
                FragmentUtilsKt.navigate(this, 2131361897, null);
            }
        }
    }

    public NoInternetFragment() {
        super(NoInternetFragment$Inflate.INSTANCE);
        NoInternetFragment$FragmentProvider fragmentProvider = new NoInternetFragment$FragmentProvider(this);
        // The owner is this fragment, reached through FragmentProvider; NONE skips
        // synchronization, so the lazy must be used from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoInternetFragment$OwnerProvider(fragmentProvider));
        // Store, extras and factory all share ownerLazy, so they see one owner; the ViewModel
        // itself is built on the first viewModel$delegate.getValue().
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoInternetViewModel.class),
                new NoInternetFragment$StoreProvider(ownerLazy), new NoInternetFragment$ExtrasProvider(ownerLazy), new NoInternetFragment$FactoryProvider(this, ownerLazy));
    }

    /**
     * Does nothing; all of this screen's logic runs in onResume.
     */
    @Override
    public final void setupViews() {
    }
}
