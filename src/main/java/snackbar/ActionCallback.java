/*
 * One-method callback interface limited by RestrictTo to its own library group.
 */
package snackbar;

import androidx.annotation.RestrictTo;

/** @hide */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ActionCallback {
    void onAction();
}
