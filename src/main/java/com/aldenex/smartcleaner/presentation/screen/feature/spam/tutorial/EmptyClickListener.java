/*
 * Click handler whose onClick does nothing, so taps are silently absorbed.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial;

import v0.Action;

public final class EmptyClickListener extends Action {
    @Override
    public final void onClick() {
    }
}
