/*
 * Bound three-argument function that forwards a list, a nullable Integer and a boolean to
 * FeatureMoreFragment.updateSelection on the fragment given to the constructor.
 * ItemViewHolderFactory hands it to SelectableViewHolder.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WhatsAppItemChangeRef extends FunctionReferenceImpl implements Function3 {
    public WhatsAppItemChangeRef(Object obj) {
        super(3, obj, FeatureMoreFragment.class, "changeWhatsAppItem", "changeWhatsAppItem(Ljava/util/List;Ljava/lang/Integer;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List p0 = (List) obj;
        Integer p1 = (Integer) obj2;
        // The boolean is unboxed here, so a null third argument throws NullPointerException, while
        // the Integer stays boxed and may be null.
        boolean p2 = ((Boolean) obj3).booleanValue();
        FeatureMoreFragment.updateSelection((FeatureMoreFragment) this.receiver, p0, p1, p2);
        return Unit.INSTANCE;
    }
}
