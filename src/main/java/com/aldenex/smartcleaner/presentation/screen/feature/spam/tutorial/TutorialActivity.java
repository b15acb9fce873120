/*
 * Shows a full-screen tutorial layout with the action bar hidden and closes itself on a tap. Taps
 * on the background view are absorbed, while taps on the root layout or the close button finish
 * the activity.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import v0.Action;

public final class TutorialActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the three views looked up below; each non-null check throws if a
        // lookup returns null.
        setContentView(2131558433);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // With no support action bar the step is skipped rather than failing.
            supportActionBar.hide();
        }
        View background = findViewById(2131362085);
        Intrinsics.checkNotNullExpressionValue(background, "findViewById<View>(R.id.bg)");
        // Swallows clicks on the background so they do not reach the root
        background.setOnClickListener(new EmptyClickListener());
        View root = findViewById(2131362941);
        Intrinsics.checkNotNullExpressionValue(root, "findViewById<ConstraintLayout>(R.id.root)");
        // Root taps and close-button taps both end the activity the same way.
        root.setOnClickListener(new Action() {
            @Override
            public final void onClick() {
                TutorialActivity.this.finish();
            }
        });
        View closeButton = findViewById(2131362132);
        Intrinsics.checkNotNullExpressionValue(closeButton, "findViewById<ImageView>(R.id.button_close)");
        closeButton.setOnClickListener(new Action() {
            @Override
            public final void onClick() {
                TutorialActivity.this.finish();
            }
        });
    }
}
