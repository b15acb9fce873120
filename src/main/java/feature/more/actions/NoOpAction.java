/*
 * Action whose run method has an empty body, so invoking it changes nothing.
 */
package feature.more.actions;

import app.ui.click.Action;

public final class NoOpAction extends Action {
    @Override // app.feature.action.Action
    public final void run() {
    }
}
