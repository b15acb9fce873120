package app.feature.settings;

import com.aldenex.smartcleaner.presentation.screen.settings.items.SettingsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless key function returning the ordinal of an item's type. The shared instance means no new
 * object is needed per call.
 */
public final class SettingsItemIdMapper extends Lambda<Integer>
        implements Function1<SettingsItem, Integer> {
    public static final SettingsItemIdMapper instance = new SettingsItemIdMapper();

    public SettingsItemIdMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(SettingsItem p0) {
        SettingsItem it = p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.type.ordinal();
    }
}
