/*
 * Keeps references to a form's two editable fields and three text views under a constraint-layout
 * root. The constructor only copies its arguments into public final fields, which cannot be
 * reassigned later. getRoot returns the root so a host can show the form, while other code reads
 * and writes the fields through the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Parameters run root, then the two EditTexts, then the three TextViews; swapping same-typed
     * arguments compiles but binds the wrong views.
     */
    public EditTextFormBinding(@NonNull ConstraintLayout rootView,
                                @NonNull EditText firstEditText, @NonNull EditText secondEditText,
                                @NonNull TextView firstText, @NonNull TextView secondText,
                                @NonNull TextView thirdText) {
        this.rootLayout = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
