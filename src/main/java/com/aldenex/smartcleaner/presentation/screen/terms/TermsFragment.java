package com.aldenex.smartcleaner.presentation.screen.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.R;

import selmevio.BackClickListener;

/**
 * The terms screen of R.id.action_terms (FragmentUtilsKt.navigateToTerms): the terms of service
 * when isTos is set, the privacy policy otherwise. The tree holds no text or address for either,
 * so it shows the title only.
 */
public final class TermsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isTos = requireArguments().getBoolean("isTos");
        Toolbar toolbar = view.findViewById(R.id.toolbar_help).findViewById(R.id.toolbar);
        ((TextView) view.findViewById(R.id.toolbar_help).findViewById(R.id.title)).setText(isTos ? R.string.tos : R.string.privacy_policy);
        toolbar.setNavigationOnClickListener(new BackClickListener(this, 1));
    }
}
