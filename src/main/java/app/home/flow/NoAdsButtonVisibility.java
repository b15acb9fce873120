/*
 * Shows or hides the fragment's no-ads button from a boolean: true hides it with View.GONE (8),
 * and false shows it with View.VISIBLE (0).
 */
package app.home.flow;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoAdsButtonVisibility extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HomeFragment homeFragment;

    @Override
    public final Unit invoke(Boolean obj) {
        View view = HomeFragment.getBinding(this.homeFragment).buttonNoAds;
        Intrinsics.checkNotNullExpressionValue(view, "binding.buttonNoAds");
        // A null value fails here under the name it, rather than with an unboxing error on the
        // next line.
        Intrinsics.checkNotNullExpressionValue((Boolean) obj, "it");
        view.setVisibility(((Boolean) obj).booleanValue() ? 8 : 0);
        return Unit.INSTANCE;
    }

    public NoAdsButtonVisibility(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }
}
