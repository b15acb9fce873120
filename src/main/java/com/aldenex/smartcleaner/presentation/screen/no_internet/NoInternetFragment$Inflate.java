/*
 * Builds a FragmentNoInternetBinding from a LayoutInflater, a parent and an attach flag, acting as
 * a function reference to the binding's inflate method.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentNoInternetBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoInternetFragment$Inflate extends FunctionReferenceImpl implements Function3 {

    public static final NoInternetFragment$Inflate INSTANCE = new NoInternetFragment$Inflate();

    public NoInternetFragment$Inflate() {
        super(3, FragmentNoInternetBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentNoInternetBinding;",
                0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup container = (ViewGroup) p1;
        boolean attach = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching so that the attach flag alone decides; when it is true,
        // container must be non-null or addView throws.
        View view = inflater.inflate(2131558509, container, false);
        if (attach) {
            container.addView(view);
        }
        // The layout must contain the required image view, or inflation fails with a
        // NullPointerException naming that resource; only the root is passed on to the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363053) == null) {
            String resourceName = view.getResources().getResourceName(2131363053);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a FrameLayout, else this cast throws ClassCastException.
        return new FragmentNoInternetBinding((FrameLayout) view);
    }

}
