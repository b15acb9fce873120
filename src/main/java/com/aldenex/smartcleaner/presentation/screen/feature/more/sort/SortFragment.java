/*
 * A bottom-sheet dialog that shows four sort options as radio buttons. onCreateView inflates the
 * sheet and builds a RadioOptionsBinding. onViewCreated checks the button matching the SortType in
 * the arguments and attaches SortOptionListener. publishSortResult sends a chosen SortType back as
 * a fragment result. The binding and the selected button exist only between onCreateView and
 * onDestroyView.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more.sort;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.RadioOptionsBinding;

import effects.ViewEffects;

import kotlin.jvm.internal.Intrinsics;

import sort.SortOptionListener;

import sorting.SortType;

public final class SortFragment extends BottomSheetDialogFragment {
    public static final int $stable;
    /**
     * Non-null only while the view exists; each use checks it with checkNotNull, which throws if
     * it is read after onDestroyView.
     */
    public RadioOptionsBinding binding;
    /**
     * The button last checked, whether from the arguments or from publishSortResult; it is the
     * fallback when the arguments give no usable sort type.
     */
    public RadioButton selectedButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131558518, container, false);
        // id is moved to each child's id just before that child is looked up, so a failed lookup
        // leaves id naming the missing view; all five views must exist before the binding is
        // built.
        int id = com.aldenex.smartcleaner.R.id.option_one;
        RadioButton optionOne = ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.option_one);
        if (optionOne != null) {
            id = com.aldenex.smartcleaner.R.id.option_two;
            RadioButton optionTwo = ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.option_two);
            if (optionTwo != null) {
                id = com.aldenex.smartcleaner.R.id.option_three;
                RadioButton optionThree = ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.option_three);
                if (optionThree != null) {
                    id = com.aldenex.smartcleaner.R.id.option_four;
                    RadioButton optionFour = ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.option_four);
                    if (optionFour != null) {
                        id = com.aldenex.smartcleaner.R.id.option_group;
                        RadioGroup radioGroup = ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.option_group);
                        if (radioGroup != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            this.binding = new RadioOptionsBinding(layout, optionOne, optionTwo, optionThree, optionFour, radioGroup);
                            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                            return layout;
                        }
                    }
                }
            }
        }
        // For example, if option_one and option_two are found but option_three is absent, id still
        // holds option_three and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SortType sortType;
        RadioButton selected;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no arguments bundle nothing else happens: no button is checked and no change
        // listener is attached.
        Bundle data = getArguments();
        if (data != null) {
            try {
                // From API level 33 the typed getSerializable overload is used; older levels use
                // the untyped call followed by a cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    sortType = data.getSerializable("SORTED_TYPE", SortType.class);
                } else {
                    sortType = (SortType) data.getSerializable("SORTED_TYPE");
                }
            } catch (Exception e) {
                sortType = null;
            }
            // A missing or unreadable sort type keeps the previously recorded button, which is
            // null on a newly created view.
            if (sortType == null) {
                selected = selectedButton;
            } else {
                // The ordinal picks the case through WhenMappings; for example, ordinal 2 maps to
                // 3 and selects optionThree, while an ordinal mapped to 0 falls to default.
                switch (WhenMappings.$EnumSwitchMapping$0[sortType.ordinal()]) {
                    case 1: {
                        RadioOptionsBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.optionOne;
                        break;
                    }
                    case 2: {
                        RadioOptionsBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.optionTwo;
                        break;
                    }
                    case 3: {
                        RadioOptionsBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.optionThree;
                        break;
                    }
                    case 4: {
                        RadioOptionsBinding binding = this.binding;
                        Intrinsics.checkNotNull(binding);
                        selected = binding.optionFour;
                        break;
                    }
                    default:
                        selected = selectedButton;
                }
            }
            selectedButton = selected;
            // The button is checked before the change listener is attached below, so this initial
            // selection does not reach SortOptionListener.
            if (selected != null) {
                selected.setChecked(true);
            }
            RadioButton checkIcon = selectedButton;
            if (checkIcon != null) {
                ViewEffects.apply(checkIcon, 2131296261);
            }
            RadioOptionsBinding binding2 = binding;
            Intrinsics.checkNotNull(binding2);
            binding2.optionGroup.setOnCheckedChangeListener(new SortOptionListener(this));
        }
    }

    /**
     * Records the given button and applies the same view effect used in onViewCreated, then
     * publishes the sort type under SORTED_TYPE, which is both the request key and the bundle key.
     */
    public final void publishSortResult(RadioButton selectedButton, SortType sortType) {
        Bundle bundle = new Bundle();
        this.selectedButton = selectedButton;
        ViewEffects.apply(selectedButton, 2131296261);
        bundle.putSerializable("SORTED_TYPE", sortType);
        FragmentKt.setFragmentResult(this, "SORTED_TYPE", bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; setStyle has to run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(0, 2132017421);
    }

    @Override
    public final void onDestroyView() {
        // Both references point into the view hierarchy, so they are dropped when the view goes;
        // onCreateView and onViewCreated set them again.
        binding = null;
        selectedButton = null;
        super.onDestroyView();
    }

    static {
        $stable = 0;
    }

    /**
     * Maps SortType ordinals to the cases in onViewCreated: index 0 to case 1, index 1 to case 2,
     * and so on. Entries for any further ordinals stay 0 and reach the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[SortType.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
