/*
 * An Action whose action method does nothing when run.
 */
package app.featuremain;

import app.action.Action;

public final class NoOpAction extends Action {
    @Override
    public final void action() {
    }
}
