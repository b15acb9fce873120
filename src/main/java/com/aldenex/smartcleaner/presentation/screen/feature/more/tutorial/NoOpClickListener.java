package com.aldenex.smartcleaner.presentation.screen.feature.more.tutorial;

import app.ui.click.Action;

/**
 * Gives a view a click handler that does nothing, so the view claims the tap.
 */
public final class NoOpClickListener extends Action {
    @Override
    public final void run() {
        // Consumes the click without any action.
    }
}
