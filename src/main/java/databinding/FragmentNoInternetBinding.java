package databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_no_internet (inflated by NoInternetFragment$Inflate): only the root,
 * shown when there is no connection.
 */
public final class FragmentNoInternetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentNoInternetBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
