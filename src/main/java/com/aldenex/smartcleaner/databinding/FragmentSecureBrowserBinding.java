/*
 * Wraps the secure browser's layout. inflate creates the tree, and bind looks up thirty views by
 * id beneath the root. bind wraps four of them, the two toolbars, the loader and the bottom bar,
 * in their own bindings and passes everything to the constructor. The lookups run in field order
 * inside one labelled block. The first miss jumps out, and the code after the block turns the id
 * last tried into an exception. Nothing here switches between page states: the four state
 * containers are only exposed, for the caller to show or hide.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProgressOnlyBinding;
import app.ui.binding.ToolbarBinding;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

/**
 * Binding of layout fragment_secure_browser: the outer toolbar, one container per page state
 * (homeState, searchState, linkState with the WebView, animationState for the clearing run) and
 * the undo / redo / exit bar. searchStateAddressBar and addressBar are the two address fields of
 * the search and the page state.
 */
public final class FragmentSecureBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Built from the view with id outerToolbar. innerToolbar is a second ToolbarBinding built from
     * a different view, so the two wrap separate toolbars.
     */
    @NonNull
    public final ToolbarBinding outerToolbar;

    /**
     * The home state container. Its buttons are looked up from the root like every other view, not
     * from inside this container.
     */
    @NonNull
    public final LinearLayout homeState;

    @NonNull
    public final TextView homeStateButtonSearch;

    /**
     * The four bookmark buttons are stored, and checked by bind, in the same fixed order in which
     * they are declared.
     */
    @NonNull
    public final TextView homeStateBookmarkGoogle;

    @NonNull
    public final TextView homeStateBookmarkYouTube;

    @NonNull
    public final TextView homeStateBookmarkFacebook;

    @NonNull
    public final TextView homeStateBookmarkAmazon;

    @NonNull
    public final TextView homeStateBookmarks;

    @NonNull
    public final TextView homeStateAddShortcut;

    @NonNull
    public final TextView homeStateClearSession;

    @NonNull
    public final TextView homeStateButtonMenu;

    @NonNull
    public final LinearLayout searchState;

    /**
     * The search state's editable address field. It is a different view from addressBar, and
     * nothing here copies text between the two.
     */
    @NonNull
    public final AppCompatEditText searchStateAddressBar;

    @NonNull
    public final TextView searchStateButtonClose;

    @NonNull
    public final TextView searchStateButtonForward;

    @NonNull
    public final LinearLayout linkState;

    /**
     * Made from the view with id innerToolbar, so it wraps a different view than outerToolbar
     * does.
     */
    @NonNull
    public final ToolbarBinding innerToolbar;

    @NonNull
    public final AppCompatEditText addressBar;

    @NonNull
    public final TextView linkStateButtonHome;

    @NonNull
    public final TextView linkStateButtonAddBookmark;

    @NonNull
    public final TextView linkStateButtonRestart;

    /**
     * A ProgressOnlyBinding over the loader include. bottomBar is another ProgressOnlyBinding,
     * built from a different view.
     */
    @NonNull
    public final ProgressOnlyBinding linkStateLoader;

    /**
     * The page renderer. It is found like any other view, and no settings are applied to it here.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout animationState;

    /**
     * The animation state holds two custom views, found by type under their own ids: this work
     * view and the percent step view below.
     */
    @NonNull
    public final WorkViewAnimation animationWorkView;

    @NonNull
    public final ProgressViewAnimation animationPercentStepView;

    /**
     * Wraps the include with id bottomBar. Its progress view is reached through this binding,
     * while the undo, redo and exit buttons have their own fields.
     */
    @NonNull
    public final ProgressOnlyBinding bottomBar;

    @NonNull
    public final TextView buttonUndo;

    @NonNull
    public final TextView buttonRedo;

    @NonNull
    public final TextView buttonExit;

    /**
     * Stores each argument unchanged and performs no lookup or check. bind is the path that
     * locates every view and builds the four nested bindings before calling this.
     */
    public FragmentSecureBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBinding outerToolbar,
            @NonNull LinearLayout homeState,
            @NonNull TextView homeStateButtonSearch,
            @NonNull TextView homeStateBookmarkGoogle,
            @NonNull TextView homeStateBookmarkYouTube,
            @NonNull TextView homeStateBookmarkFacebook,
            @NonNull TextView homeStateBookmarkAmazon,
            @NonNull TextView homeStateBookmarks,
            @NonNull TextView homeStateAddShortcut,
            @NonNull TextView homeStateClearSession,
            @NonNull TextView homeStateButtonMenu,
            @NonNull LinearLayout searchState,
            @NonNull AppCompatEditText searchStateAddressBar,
            @NonNull TextView searchStateButtonClose,
            @NonNull TextView searchStateButtonForward,
            @NonNull LinearLayout linkState,
            @NonNull ToolbarBinding innerToolbar,
            @NonNull AppCompatEditText addressBar,
            @NonNull TextView linkStateButtonHome,
            @NonNull TextView linkStateButtonAddBookmark,
            @NonNull TextView linkStateButtonRestart,
            @NonNull ProgressOnlyBinding linkStateLoader,
            @NonNull WebView webView,
            @NonNull LinearLayout animationState,
            @NonNull WorkViewAnimation animationWorkView,
            @NonNull ProgressViewAnimation animationPercentStepView,
            @NonNull ProgressOnlyBinding bottomBar,
            @NonNull TextView buttonUndo,
            @NonNull TextView buttonRedo,
            @NonNull TextView buttonExit) {
        this.rootView = rootView;
        this.outerToolbar = outerToolbar;
        this.homeState = homeState;
        this.homeStateButtonSearch = homeStateButtonSearch;
        this.homeStateBookmarkGoogle = homeStateBookmarkGoogle;
        this.homeStateBookmarkYouTube = homeStateBookmarkYouTube;
        this.homeStateBookmarkFacebook = homeStateBookmarkFacebook;
        this.homeStateBookmarkAmazon = homeStateBookmarkAmazon;
        this.homeStateBookmarks = homeStateBookmarks;
        this.homeStateAddShortcut = homeStateAddShortcut;
        this.homeStateClearSession = homeStateClearSession;
        this.homeStateButtonMenu = homeStateButtonMenu;
        this.searchState = searchState;
        this.searchStateAddressBar = searchStateAddressBar;
        this.searchStateButtonClose = searchStateButtonClose;
        this.searchStateButtonForward = searchStateButtonForward;
        this.linkState = linkState;
        this.innerToolbar = innerToolbar;
        this.addressBar = addressBar;
        this.linkStateButtonHome = linkStateButtonHome;
        this.linkStateButtonAddBookmark = linkStateButtonAddBookmark;
        this.linkStateButtonRestart = linkStateButtonRestart;
        this.linkStateLoader = linkStateLoader;
        this.webView = webView;
        this.animationState = animationState;
        this.animationWorkView = animationWorkView;
        this.animationPercentStepView = animationPercentStepView;
        this.bottomBar = bottomBar;
        this.buttonUndo = buttonUndo;
        this.buttonRedo = buttonRedo;
        this.buttonExit = buttonExit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root is the ConstraintLayout that bind casts from the inflated view.
        return rootView;
    }

    @NonNull
    public static FragmentSecureBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root that bind casts. A non-null
        // parent still yields matching layout params.
        View root = inflater.inflate(R.layout.fragment_secure_browser, parent, false);
        if (attachToParent) {
            // Attaching on request happens here, after inflation, so parent must not be null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentSecureBrowserBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that its last value survives a break and
        // reaches the exception.
        int id;
        // Each lookup writes its id first and breaks out on null, so the block exits normally only
        // through the return at its end. For example, if searchStateButtonClose is missing, the
        // thirteen lookups before it succeed, id is left at R.id.searchStateButtonClose, and the
        // thrown message names that view.
        missingId: {
            id = R.id.outerToolbar;
            View outerToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (outerToolbarView == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, before any later lookup. An exception
            // from ToolbarBinding.bind therefore surfaces ahead of any missing view further on.
            ToolbarBinding outerToolbar = ToolbarBinding.bind(outerToolbarView);

            id = R.id.homeState;
            // Every lookup searches the whole tree under the root, not the state containers. If an
            // id appeared twice, the first match in child order would be returned.
            LinearLayout homeState = ViewBindings.findChildViewById(rootView, id);
            if (homeState == null) {
                break missingId;
            }

            id = R.id.homeStateButtonSearch;
            TextView homeStateButtonSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeStateButtonSearch == null) {
                break missingId;
            }

            id = R.id.homeStateBookmarkGoogle;
            TextView homeStateBookmarkGoogle = ViewBindings.findChildViewById(rootView, id);
            if (homeStateBookmarkGoogle == null) {
                break missingId;
            }

            id = R.id.homeStateBookmarkYouTube;
            TextView homeStateBookmarkYouTube = ViewBindings.findChildViewById(rootView, id);
            if (homeStateBookmarkYouTube == null) {
                break missingId;
            }

            id = R.id.homeStateBookmarkFacebook;
            TextView homeStateBookmarkFacebook = ViewBindings.findChildViewById(rootView, id);
            if (homeStateBookmarkFacebook == null) {
                break missingId;
            }

            id = R.id.homeStateBookmarkAmazon;
            TextView homeStateBookmarkAmazon = ViewBindings.findChildViewById(rootView, id);
            if (homeStateBookmarkAmazon == null) {
                break missingId;
            }

            id = R.id.homeStateBookmarks;
            TextView homeStateBookmarks = ViewBindings.findChildViewById(rootView, id);
            if (homeStateBookmarks == null) {
                break missingId;
            }

            id = R.id.homeStateAddShortcut;
            TextView homeStateAddShortcut = ViewBindings.findChildViewById(rootView, id);
            if (homeStateAddShortcut == null) {
                break missingId;
            }

            id = R.id.homeStateClearSession;
            TextView homeStateClearSession = ViewBindings.findChildViewById(rootView, id);
            if (homeStateClearSession == null) {
                break missingId;
            }

            id = R.id.homeStateButtonMenu;
            TextView homeStateButtonMenu = ViewBindings.findChildViewById(rootView, id);
            if (homeStateButtonMenu == null) {
                break missingId;
            }

            id = R.id.searchState;
            LinearLayout searchState = ViewBindings.findChildViewById(rootView, id);
            if (searchState == null) {
                break missingId;
            }

            id = R.id.searchStateAddressBar;
            // findChildViewById returns its result already cast to the declared type. A view with
            // this id but of another type throws ClassCastException here instead of breaking out.
            AppCompatEditText searchStateAddressBar = ViewBindings.findChildViewById(rootView, id);
            if (searchStateAddressBar == null) {
                break missingId;
            }

            id = R.id.searchStateButtonClose;
            TextView searchStateButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (searchStateButtonClose == null) {
                break missingId;
            }

            id = R.id.searchStateButtonForward;
            TextView searchStateButtonForward = ViewBindings.findChildViewById(rootView, id);
            if (searchStateButtonForward == null) {
                break missingId;
            }

            id = R.id.linkState;
            LinearLayout linkState = ViewBindings.findChildViewById(rootView, id);
            if (linkState == null) {
                break missingId;
            }

            id = R.id.innerToolbar;
            View innerToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (innerToolbarView == null) {
                break missingId;
            }
            // Wrapped right after its lookup, just like the outer toolbar, before addressBar is
            // searched.
            ToolbarBinding innerToolbar = ToolbarBinding.bind(innerToolbarView);

            id = R.id.addressBar;
            AppCompatEditText addressBar = ViewBindings.findChildViewById(rootView, id);
            if (addressBar == null) {
                break missingId;
            }

            id = R.id.linkStateButtonHome;
            TextView linkStateButtonHome = ViewBindings.findChildViewById(rootView, id);
            if (linkStateButtonHome == null) {
                break missingId;
            }

            id = R.id.linkStateButtonAddBookmark;
            TextView linkStateButtonAddBookmark = ViewBindings.findChildViewById(rootView, id);
            if (linkStateButtonAddBookmark == null) {
                break missingId;
            }

            id = R.id.linkStateButtonRestart;
            TextView linkStateButtonRestart = ViewBindings.findChildViewById(rootView, id);
            if (linkStateButtonRestart == null) {
                break missingId;
            }

            id = R.id.linkStateLoader;
            View linkStateLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (linkStateLoaderView == null) {
                break missingId;
            }
            // The loader include is wrapped in a ProgressOnlyBinding immediately; only the wrapper
            // is kept, not the raw view.
            ProgressOnlyBinding linkStateLoader = ProgressOnlyBinding.bind(linkStateLoaderView);

            id = R.id.webView;
            // A view with id webView that is not a WebView fails the implicit cast and throws
            // instead of ending the lookups.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.animationState;
            LinearLayout animationState = ViewBindings.findChildViewById(rootView, id);
            if (animationState == null) {
                break missingId;
            }

            id = R.id.animationWorkView;
            WorkViewAnimation animationWorkView = ViewBindings.findChildViewById(rootView, id);
            if (animationWorkView == null) {
                break missingId;
            }

            id = R.id.animationPercentStepView;
            ProgressViewAnimation animationPercentStepView = ViewBindings.findChildViewById(rootView, id);
            if (animationPercentStepView == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            // The last include. Its binding is built before the three bar buttons are searched, so
            // a missing button is reported only after this wrap succeeds.
            ProgressOnlyBinding bottomBar = ProgressOnlyBinding.bind(bottomBarView);

            id = R.id.buttonUndo;
            TextView buttonUndo = ViewBindings.findChildViewById(rootView, id);
            if (buttonUndo == null) {
                break missingId;
            }

            id = R.id.buttonRedo;
            TextView buttonRedo = ViewBindings.findChildViewById(rootView, id);
            if (buttonRedo == null) {
                break missingId;
            }

            id = R.id.buttonExit;
            TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
            if (buttonExit == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even when all thirty views were found.
            return new FragmentSecureBrowserBinding((ConstraintLayout) rootView, outerToolbar,
                    homeState, homeStateButtonSearch,
                    homeStateBookmarkGoogle, homeStateBookmarkYouTube, homeStateBookmarkFacebook,
                    homeStateBookmarkAmazon, homeStateBookmarks, homeStateAddShortcut,
                    homeStateClearSession, homeStateButtonMenu, searchState, searchStateAddressBar,
                    searchStateButtonClose, searchStateButtonForward, linkState, innerToolbar,
                    addressBar, linkStateButtonHome, linkStateButtonAddBookmark,
                    linkStateButtonRestart, linkStateLoader, webView, animationState,
                    animationWorkView, animationPercentStepView, bottomBar, buttonUndo, buttonRedo,
                    buttonExit);
        }
        // This point is reached only through a break. getResourceName turns the numeric id into
        // its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
