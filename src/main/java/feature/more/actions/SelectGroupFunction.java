package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the social media file row's check box: passes the row, its view type and the
 * checked state to updateSelection on the receiver fragment.
 */
public final class SelectGroupFunction extends FunctionReferenceImpl implements Function3 {
    public SelectGroupFunction(Object obj) {
        super(3, obj, FeatureMoreFragment.class, "changeWhatsAppItem", "changeWhatsAppItem(Ljava/util/List;Ljava/lang/Integer;Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FeatureMoreFragment.updateSelection((FeatureMoreFragment) this.receiver, (List) obj, (Integer) obj2, ((Boolean) obj3).booleanValue());
        return Unit.INSTANCE;
    }
}
