/*
 * An Action whose perform does nothing, for callers that need an Action but have no work.
 */
package app.home.flow;

import ui.Action;

public final class NoOpAction extends Action {
    @Override
    public final void perform() {
    }
}
