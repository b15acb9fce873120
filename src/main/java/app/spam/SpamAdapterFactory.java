/*
 * Two-argument factory that builds a row holder for the spam list: it inflates a card row into the
 * parent and wraps it in a SpamViewHolder whose click callback is the fragment's pushOnClick.
 */
package app.spam;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.ui.binding.CardRowBinding;

import app.spam.list.SpamViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class SpamAdapterFactory extends Lambda implements Function2 {
    public final SpamFragment fragment;

    public SpamAdapterFactory(SpamFragment spamFragment) {
        super(2);
        this.fragment = spamFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup parent = (ViewGroup) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        CardRowBinding inflate = CardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SpamViewHolder(inflate, new PushOnClickFunction(this.fragment));
    }
}
