/*
 * Action whose perform does nothing, for places that need an Action with no effect.
 */
package app.spam;

import ui.Action;

public final class EmptyAction extends Action {
    @Override // app.ui.view.Action
    public final void perform() {
    }
}
