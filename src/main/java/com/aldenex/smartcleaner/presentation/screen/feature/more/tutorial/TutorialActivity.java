/*
 * Shows a tutorial screen with the action bar hidden and closes it when the root layout or the
 * close button is tapped. The bg view gets a listener that does nothing, so taps on it are
 * consumed without any effect.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.smartcleaner.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.Action;

public final class TutorialActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558434);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so it is hidden
        // only when one exists.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        View background = findViewById(R.id.bg);
        // Throws a NullPointerException naming this lookup if the layout has no bg view; the same
        // check guards root and button_close below.
        Intrinsics.checkNotNullExpressionValue(background, "findViewById<View>(R.id.bg)");
        background.setOnClickListener(new NoOpClickListener());
        View root = findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "findViewById<ConstraintLayout>(R.id.root)");
        root.setOnClickListener(new Action() {
            @Override
            public final void run() {
                TutorialActivity.this.finish();
            }
        });
        View buttonClose = findViewById(R.id.button_close);
        Intrinsics.checkNotNullExpressionValue(buttonClose, "findViewById<ImageView>(R.id.button_close)");
        buttonClose.setOnClickListener(new Action() {
            @Override
            public final void run() {
                TutorialActivity.this.finish();
            }
        });
    }
}
