/*
 * Bound function reference to the spam fragment's pushOnClick, handed to each row holder so that a
 * row can report a change in selection.
 */
package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.model2.AppModel;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.List;

public final class PushOnClickFunction extends FunctionReferenceImpl implements Function0 {
    public PushOnClickFunction(Object obj) {
        // The arguments give the arity, the bound receiver, the owner class, the member name and
        // its JVM signature, which the reference uses for reflection and equality.
        super(0, obj, SpamFragment.class, "pushOnClick", "pushOnClick()V", 0);
    }

    // Counts the checked items and passes the count and the total to the fragment.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpamFragment receiver = (SpamFragment) this.receiver;
        int defaultState = SpamFragment.DEFAULT_STATE;
        Iterable value = (Iterable) ((StateFlow) receiver.getSpamViewModel().getSpamList()).getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : value) {
            if (((AppModel) obj).isChecked) {
                arrayList.add(obj);
            }
        }
        // The list is read again for the total; with 3 checked out of 10 items this calls
        // updateSelection(3, 10).
        receiver.updateSelection(arrayList.size(), ((List) ((StateFlow) receiver.getSpamViewModel().getSpamList()).getValue()).size());
        return Unit.INSTANCE;
    }
}
