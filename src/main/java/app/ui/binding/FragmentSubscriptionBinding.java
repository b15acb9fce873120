/*
 * Finds the subscription screen's views by id and exposes them as typed fields. inflate builds the
 * layout, and bind then looks up each required view in the order they are declared. bind hands the
 * toolbar view to ToolbarBinding.bind, so the toolbar has its own binding. The constructor only
 * stores what bind gives it. The first missing id stops binding with a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout fragment_subscription: the carousel, the toolbar, the month / quarter / year
 * cards with their labels and prices, and the two links.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout cardOneMonth;

    @NonNull
    public final LinearLayout cardThreeMonths;

    @NonNull
    public final LinearLayout cardOneYear;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView tos;

    @NonNull
    public final TextView monthLabel;

    @NonNull
    public final TextView monthPrice;

    @NonNull
    public final TextView quarterLabel;

    @NonNull
    public final TextView quarterPrice;

    @NonNull
    public final TextView yearLabel;

    @NonNull
    public final TextView yearPrice;

    /**
     * Stores the thirteen child views and the toolbar binding with no checks; bind is the path
     * that verifies they exist.
     */
    public FragmentSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ToolbarBinding toolbar, @NonNull LinearLayout cardOneMonth, @NonNull LinearLayout cardThreeMonths, @NonNull LinearLayout cardOneYear, @NonNull TextView privacyPolicy, @NonNull TextView tos, @NonNull TextView monthLabel, @NonNull TextView monthPrice, @NonNull TextView quarterLabel, @NonNull TextView quarterPrice, @NonNull TextView yearLabel, @NonNull TextView yearPrice) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.cardOneMonth = cardOneMonth;
        this.cardThreeMonths = cardThreeMonths;
        this.cardOneYear = cardOneYear;
        this.privacyPolicy = privacyPolicy;
        this.tos = tos;
        this.monthLabel = monthLabel;
        this.monthPrice = monthPrice;
        this.quarterLabel = quarterLabel;
        this.quarterPrice = quarterPrice;
        this.yearLabel = yearLabel;
        this.yearPrice = yearPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater use parent's layout params.
        // The root is then added by hand only when attachToParent is true, and bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view throws only after the root
        // may already sit in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        // Each require runs in declaration order. If several ids are absent, the exception names
        // the first, e.g. viewPager before toolbar.
        ViewPager2 viewPager = require(rootView, R.id.viewPager);
        // The toolbar is fetched as a plain View and then given to ToolbarBinding.bind, which
        // looks up its own children inside it.
        View toolbarView = require(rootView, R.id.toolbar);
        LinearLayout cardOneMonth = require(rootView, R.id.cardOneMonth);
        LinearLayout cardThreeMonths = require(rootView, R.id.cardThreeMonths);
        LinearLayout cardOneYear = require(rootView, R.id.cardOneYear);
        TextView privacyPolicy = require(rootView, R.id.privacyPolicy);
        TextView tos = require(rootView, R.id.tos);
        TextView monthLabel = require(rootView, R.id.monthLabel);
        TextView monthPrice = require(rootView, R.id.monthPrice);
        TextView quarterLabel = require(rootView, R.id.quarterLabel);
        TextView quarterPrice = require(rootView, R.id.quarterPrice);
        TextView yearLabel = require(rootView, R.id.yearLabel);
        TextView yearPrice = require(rootView, R.id.yearPrice);
        // rootView is cast to LinearLayout, so a root of another class fails here with
        // ClassCastException after all lookups have passed.
        return new FragmentSubscriptionBinding((LinearLayout) rootView, viewPager, ToolbarBinding.bind(toolbarView), cardOneMonth, cardThreeMonths, cardOneYear, privacyPolicy, tos, monthLabel, monthPrice, quarterLabel, quarterPrice, yearLabel, yearPrice);
    }

    /**
     * Throws NullPointerException naming the missing view.
     */
    private static <T extends View> T require(View rootView, int id) {
        // The search covers rootView's children and their descendants but not rootView itself. It
        // returns null when rootView is not a ViewGroup.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
