package widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The target of app.aboutus.ActionClickListener for every type but 0: a click runs its onAction.
 */
public final class ActionHost {
    public static final int ID = 0;
    public final Function0<Unit> onAction;

    public ActionHost(Function0<Unit> onAction) {
        this.onAction = onAction;
    }
}
