package f8;

import android.content.Context;

import bf.c_2;

import java.util.Objects;

import ye.a_2;

public final class b_2 implements c_2 {
    public static Context a(a_2 module) {
        Context context = module.a;
        // Throws NullPointerException with this message if the module holds no context.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
