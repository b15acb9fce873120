/*
 * Does all its work in the constructor: it rejects a null behavior with a NullPointerException,
 * then sets three of the behavior's fields from fixed values.
 */
package snackbar;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SwipeDismissSetup {
    public SwipeDismissSetup(@NonNull SwipeDismissBehavior<?> behavior) {
        Objects.requireNonNull(behavior);
        behavior.e = SwipeDismissBehavior.b(0.1f);
        behavior.f = SwipeDismissBehavior.b(0.6f);
        behavior.c = 0;
    }
}
