/*
 * Exposes FeatureMainFragment.itemOnClick as a two-argument function whose receiver is the
 * constructor argument. It casts both arguments to List and the receiver to FeatureMainFragment,
 * and a wrong type throws ClassCastException.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

import java.util.List;

public final class ItemClickReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public ItemClickReference(Object obj) {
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
