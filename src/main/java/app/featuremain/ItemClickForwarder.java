/*
 * Wraps FeatureMainFragment.itemOnClick as a two-argument function bound to the fragment given at
 * construction. Both arguments are cast to List before forwarding, so other types fail with
 * ClassCastException.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

import java.util.List;

public final class ItemClickForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public ItemClickForwarder(Object obj) {
        super(2, obj, FeatureMainFragment.class, "itemOnClick", "itemOnClick(Ljava/util/List;Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        FeatureMainFragment.itemOnClick((FeatureMainFragment) this.receiver, list, list2);
        return kotlin.Unit.INSTANCE;
    }
}
