/*
 * One-argument Kotlin function that reacts to a premium flag by rewriting the MoreViewModel's
 * items list. The first item's type serves as the marker: a PREMIUM first item means the premium
 * entries are shown. A true flag with that marker replaces the list with MoreItems.allItems minus
 * its PREMIUM entries. A false flag without the marker restores allItems.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.more.MoreViewModel;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PremiumToggleAction
        extends Lambda<Unit>
        implements Function1<Boolean, Unit> {
    public final MoreFragment fragment;

    public PremiumToggleAction(MoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean p1) {
        Boolean bool = (Boolean) p1;
        MoreViewModel model = this.fragment.getMoreViewModel();
        // Unboxing a null flag throws NullPointerException. The current list must also be
        // non-empty, because both branches read element 0.
        boolean isPremium = bool;
        MoreItemType premium = MoreItemType.PREMIUM;
        // While premium is active the PREMIUM entries are filtered out, otherwise the full list is restored
        if (isPremium) {
            if (((MoreItem) ((List) model.items.getValue()).get(0)).type == premium) {
                // The list is rebuilt from allItems, not from the current value. For example,
                // allItems [PREMIUM, A, B] becomes [A, B]; a second true call then sees A first
                // and leaves the list unchanged.
                ArrayList list = new ArrayList<>();
                for (Object item : MoreItems.allItems) {
                    if (((MoreItem) item).type != premium) {
                        list.add(item);
                    }
                }
                model.items.setValue(list);
            }
        } else if (!isPremium && ((MoreItem) ((List) model.items.getValue()).get(0)).type != premium) {
            model.items.setValue(MoreItems.allItems);
        }
        return Unit.INSTANCE;
    }
}
