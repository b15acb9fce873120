/*
 * Shows the bookmarks list and a toolbar through a ListScreenBinding. The constructor sets up a
 * lazily created BookmarksViewModel owned by this fragment. setupViews collects the view model's
 * bookmark flow within the view lifecycle, sets the toolbar title and attaches a navigation click
 * listener. The adapter field is dropped when the view is destroyed.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import app.packages.UrlEntry;

import kotlin.Lazy;

import app.ui.binding.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapter.BindingAdapter;

import kotlinx.coroutines.BuildersKt;

import bookmarks.CollectBookmarksBlock;
import bookmarks.NavigationClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BookmarksFragment extends Hilt_BookmarksFragment<ListScreenBinding> {
    public static final int stable;
    /**
     * The view model is created on the first getValue, not during construction.
     */
    public final Lazy viewModelLazy;
    /**
     * Cleared in onDestroyView so it does not outlive the view.
     */
    public BindingAdapter<UrlEntry> bindingHolder;

    static {
        stable = 0;
    }

    public BookmarksFragment() {
        super(BookmarksFragment$BindingInflater.INSTANCE);
        BookmarksFragment$FragmentProvider fragmentProvider = new BookmarksFragment$FragmentProvider(this);
        // NONE means no locking, so the owner must be resolved on one thread. This one lazy is
        // shared by the store, extras and factory providers.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BookmarksFragment$OwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookmarksViewModel.class), new BookmarksFragment$ViewModelStoreProvider(lazy), new BookmarksFragment$CreationExtrasProvider(lazy), new BookmarksFragment$FactoryProvider(this, lazy));
    }

    // Exposes the view binding to code outside this class.
    public static final ListScreenBinding bindingOf(BookmarksFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public final void setupViews() {
        // A null flow skips collection, but the toolbar is still set up.
        BookmarksViewModel.BookmarksFlow bookmarks = ((BookmarksViewModel) this.viewModelLazy.getValue()).getBookmarksFlow();
        if (bookmarks != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            Lifecycle.State state = Lifecycle.State.STARTED;
            // Runs in the view lifecycle's scope, so it is cancelled when the view is destroyed.
            // The block also receives STARTED and this fragment.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectBookmarksBlock(viewLifecycleOwner, state, bookmarks, null, this));
        }
        getBinding().toolbar.title.setText(getString(2131952306));
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.bindingHolder = null;
    }
}
