/*
 * Stateless one-argument Kotlin function shared through INSTANCE; it returns a boxed int that
 * matches the viewType values MoreAdapterFactory compares against MoreItemType ordinals.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps an item to the ordinal of its type
public final class ItemTypeOrdinal
        extends Lambda
        implements Function1 {
    public static final ItemTypeOrdinal INSTANCE = new ItemTypeOrdinal();

    public ItemTypeOrdinal() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a MoreItem fails here with ClassCastException.
        MoreItem item = (MoreItem) p1;
        return item.type.ordinal();
    }
}
