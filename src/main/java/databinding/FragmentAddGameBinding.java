/*
 * Holds direct references to the views of one inflated add-game screen, so code reaches them
 * without lookups. The constructor stores each argument as given, and getRoot returns the
 * outermost layout. The fields are final, so an instance always describes the one inflation it was
 * built from, and a new inflation needs a new instance.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import app.ui.binding.ProgressOnlyBinding;
import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_add_game, built by AddGameBindingInflater: the installed apps to pick
 * from and the add button, which counts the picked apps (pulsating) and is covered by
 * listButtonAddInactive while none is picked.
 */
public final class FragmentAddGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The progress shown while the apps load.
     */
    @NonNull
    public final ProgressOnlyBinding activeAnimation;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * A plain View, so only generic View calls such as visibility and click listeners apply to it.
     */
    @NonNull
    public final View listButtonAddInactive;

    @NonNull
    public final ToolbarBinding navigation;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextViewPulsatingAnimation pulsating;

    @NonNull
    public final TextView subtitle;

    /**
     * A ConstraintLayout Group: a visibility change on it is applied to every view it references,
     * so the active-state views switch together.
     */
    @NonNull
    public final Group stateActive;

    public FragmentAddGameBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressOnlyBinding activeAnimation,
            @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View listButtonAddInactive,
            @NonNull ToolbarBinding navigation, @NonNull RecyclerView recycler,
            @NonNull TextViewPulsatingAnimation pulsating, @NonNull TextView subtitle, @NonNull Group stateActive) {
        this.rootView = rootView;
        this.activeAnimation = activeAnimation;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.listButtonAddInactive = listButtonAddInactive;
        this.navigation = navigation;
        this.recycler = recycler;
        this.pulsating = pulsating;
        this.subtitle = subtitle;
        this.stateActive = stateActive;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout's own
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
