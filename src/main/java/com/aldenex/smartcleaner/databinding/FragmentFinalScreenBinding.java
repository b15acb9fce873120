/*
 * Holds the final screen's views for direct access. The constructor takes fourteen views its
 * caller has already located and stores each of them. It also stores three of them a second time
 * under other field names, and it looks up one view itself: the game-mode header beneath the root.
 * There is no inflate or bind method here, so rootLayout must already contain a descendant with id
 * finalScreenGameHeader, or construction fails. getRoot returns rootLayout, which is the view a
 * fragment hands back as its content.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

/**
 * Binding of layout fragment_final_screen (built by final_screen.BindingInflater): the score bar,
 * the step counter, the recommendation tiles and the buttons.
 */
public final class FragmentFinalScreenBinding implements ViewBinding {
    /**
     * The root of the layout. getRoot returns it, and the constructor searches beneath it for the
     * game header.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the same object as animationProgressView, because the constructor assigns both from
     * one parameter, so work done through either field acts on one view.
     */
    @NonNull
    public final ProgressViewAnimation progressView;

    @NonNull
    public final AppCompatImageView arrowNext;

    @NonNull
    public final AppCompatImageView buttonBack;

    @NonNull
    public final TextView buttonSkip;

    @NonNull
    public final TextViewPulsatingAnimation buttonSystemCleaning;

    @NonNull
    public final AppCompatImageView endGameHelp;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ConstraintLayout recyclerListBackgroundLayout;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final WideProgressBar wideProgressBar;

    @NonNull
    public final TextView progressText;

    // The names the final screen's collectors read some of them by.
    @NonNull
    public final ProgressViewAnimation animationProgressView;

    /**
     * An alias of wideProgressBar: both fields hold the single WideProgressBar passed to the
     * constructor.
     */
    @NonNull
    public final WideProgressBar progressBar;

    /**
     * An alias of textLayout, so showing or hiding header changes that same LinearLayout.
     */
    @NonNull
    public final LinearLayout header;

    /** The game mode's header, shown in place of header. */
    @NonNull
    public final View finalScreenGameHeader;

    /**
     * Of the seventeen fields, fourteen come straight from the parameters. The three aliases copy
     * references rather than looking views up again, and the game header is the only view found
     * here.
     */
    public FragmentFinalScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ProgressViewAnimation progressView,
            @NonNull AppCompatImageView arrowNext,
            @NonNull AppCompatImageView buttonBack,
            @NonNull TextView buttonSkip,
            @NonNull TextViewPulsatingAnimation buttonSystemCleaning,
            @NonNull AppCompatImageView endGameHelp,
            @NonNull RecyclerView recyclerList,
            @NonNull ConstraintLayout recyclerListBackgroundLayout,
            @NonNull AppCompatImageView fourthImage,
            @NonNull LinearLayout textLayout,
            @NonNull TextView secondaryText,
            @NonNull WideProgressBar wideProgressBar,
            @NonNull TextView progressText) {
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.arrowNext = arrowNext;
        this.buttonBack = buttonBack;
        this.buttonSkip = buttonSkip;
        this.buttonSystemCleaning = buttonSystemCleaning;
        this.endGameHelp = endGameHelp;
        this.recyclerList = recyclerList;
        this.recyclerListBackgroundLayout = recyclerListBackgroundLayout;
        this.fourthImage = fourthImage;
        this.textLayout = textLayout;
        this.secondaryText = secondaryText;
        this.wideProgressBar = wideProgressBar;
        this.progressText = progressText;
        // The aliases are assigned from the same parameters as their primaries, so each pair
        // always refers to a single view instance.
        this.animationProgressView = progressView;
        this.progressBar = wideProgressBar;
        this.header = textLayout;
        // findChildViewById searches the root's descendants, not the root itself, so a root that
        // carried this id would not match.
        View gameHeader = ViewBindings.findChildViewById(rootLayout, R.id.finalScreenGameHeader);
        if (gameHeader == null) {
            // The exception is thrown before the field is set, so a root lacking the header never
            // yields a binding. The message gives the id's full resource name rather than its
            // number.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootLayout.getResources().getResourceName(R.id.finalScreenGameHeader)));
        }
        this.finalScreenGameHeader = gameHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
