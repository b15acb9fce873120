/*
 * Chooses one of two click behaviours from the type integer given at construction. Type 0 treats
 * the target as an AboutUsFragment and sends a back press through its activity's dispatcher. Any
 * other type treats the target as an ActionHost and invokes its onAction callback.
 */
package app.aboutus;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.about_us.AboutUsFragment;

import kotlin.jvm.internal.Intrinsics;

import widgets.ActionHost;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        AboutUsFragment fragment;
        switch (this.type) {
            case 0:
                fragment = (AboutUsFragment) this.target;
                int flags = AboutUsFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
        // Every type other than 0 reaches this point, so the target must be an ActionHost or the
        // cast throws ClassCastException.
        ActionHost owner = (ActionHost) this.target;
        int flags = ActionHost.ID;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onAction.invoke();
    }

    public ActionClickListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }
}
