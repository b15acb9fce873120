/*
 * Two no-argument callbacks, onShown and onDismissed, limited to its library group.
 */
package snackbar;

import androidx.annotation.RestrictTo;

/** @hide */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SnackbarCallback {
    void onShown();
    void onDismissed();
}
