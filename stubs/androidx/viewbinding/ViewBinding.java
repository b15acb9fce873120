// Stand-in for androidx.viewbinding:viewbinding (the view-binding runtime, not served by the registry
// here): the one member the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

/** A binding class over an inflated layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
