/*
 * Shows a help screen. onCreateView inflates fragment_help, and onViewCreated sets the included
 * toolbar's title to widget_settings_help_title and points its navigation button at a
 * BackClickListener bound to this fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.screen.learn_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.R;

import kotlin.jvm.internal.Intrinsics;

import selmevio.BackClickListener;

public final class LearnMoreFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Both lookups go through the toolbar_help include, so if it, or its toolbar or title
        // child, is absent the chained call throws NullPointerException.
        Toolbar toolbar = view.findViewById(R.id.toolbar_help).findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_help).findViewById(R.id.title)).setText(getString(R.string.widget_settings_help_title));

        toolbar.setNavigationOnClickListener(new BackClickListener(this, 1));
    }
}
