/*
 * Wraps the main fragment's layout. inflate builds it from R.layout.fragment_main, optionally
 * attaches it, and then passes it to bind. bind looks up the bottom navigation and the More mark
 * and throws if either is absent, so any binding it returns has both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout fragment_main: the bottom navigation and the mark on its More tab. The tabs'
 * NavHost (R.id.container) is found through the child fragment manager, not through the binding.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navigationView;

    @NonNull
    public final View notificationMore;

    public FragmentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView navigationView, @NonNull View notificationMore) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.notificationMore = notificationMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the parent only supplies layout params at this
        // point.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // There is no null check on parent here: attachToParent true with a null parent throws
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // id is set before each lookup so it always names the view being sought. If navigationView
        // is found but notificationMore is not, id still holds R.id.notificationMore when the code
        // falls through, and the message names that view.
        int id = R.id.navigationView;
        BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
        if (navigationView != null) {
            id = R.id.notificationMore;
            View notificationMore = ViewBindings.findChildViewById(rootView, id);
            if (notificationMore != null) {
                // The root passed to bind must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new FragmentMainBinding((ConstraintLayout) rootView, navigationView,
                        notificationMore);
            }
        }
        // getResourceName returns the full "package:type/entry" form, so the message identifies
        // exactly which id was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
