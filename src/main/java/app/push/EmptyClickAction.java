/*
 * A click action whose onClick does nothing; PushEntryAnimator installs it so later taps on the
 * root have no effect.
 */
package app.push;

import v0.Action;

public final class EmptyClickAction extends Action {
    @Override
    public final void onClick() {
    }
}
