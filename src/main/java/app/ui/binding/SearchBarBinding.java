/*
 * Holds a search screen's icon, logo image, group, search field, result list and included toolbar
 * binding under a constraint-layout root. The constructor stores each argument without lookups,
 * and getRoot returns the root. Nothing here connects searchEditText to resultList; callers handle
 * both through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Group group;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ToolbarBinding includedBinding;

    /**
     * includedBinding is the third argument, before group, which differs from the field order, so
     * follow the parameter list when calling.
     */
    public SearchBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull ImageView logoImage,
            @NonNull ToolbarBinding includedBinding,
            @NonNull Group group, @NonNull EditText searchEditText, @NonNull RecyclerView resultList) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.includedBinding = includedBinding;
        this.group = group;
        this.searchEditText = searchEditText;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
