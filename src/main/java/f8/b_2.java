/*
 * Static helper that gets the application Context from Hilt's ApplicationContextModule through its
 * generated factory and throws NullPointerException with a message if the result is null.
 */
package f8;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class b_2 {
    public static Context a(ApplicationContextModule module) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
