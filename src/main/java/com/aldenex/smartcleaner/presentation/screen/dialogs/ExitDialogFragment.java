/*
 * Shows a non-cancelable exit dialog whose texts and image depend on a tool type passed in its
 * arguments, and reports that tool type back when its view is destroyed. onCreate reads the type
 * from the FEATURE_TYPE argument into featureType. setupViews maps it through WhenMappings to
 * choose image and string resources, then attaches exit, close and run click handlers.
 * onDestroyView publishes featureType to the parent fragment manager under the same FEATURE_TYPE
 * key.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import app.newfeatures.CloseDialogClickListener;
import app.newfeatures.ExitClickListener;
import app.newfeatures.RunClickListener;
import app.ui.binding.PulseFrameBinding;

import datamanager.ToolType;

public final class ExitDialogFragment extends ViewBindingDialogFragment<PulseFrameBinding> {
    /**
     * Null when the arguments lack the key, hold another type or fail to deserialize; a null value
     * sends setupViews to its default branch.
     */
    public ToolType featureType;

    public ExitDialogFragment() {
        super(ExitDialogBindingInflater.INSTANCE);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        Bundle bundle1 = this.getArguments();
        if(bundle1 != null) {
            // Starts null, so any failure below leaves featureType null rather than holding a
            // partly read value.
            ToolType toolType0 = null;
            // Any exception while reading is caught and ignored, so a bad argument yields a null
            // feature type instead of a crash.
            try {
                // API 33 added the class-checked getSerializable overload; older versions use the
                // untyped call plus an instanceof check.
                if(Build.VERSION.SDK_INT >= 33) {
                    Object object0 = bundle1.getSerializable("FEATURE_TYPE", ToolType.class);
                    ToolType toolType1 = object0 instanceof ToolType ? ((ToolType)object0) : null;
                    toolType0 = toolType1;
                }
                else {
                    Object object1 = bundle1.getSerializable("FEATURE_TYPE");
                    if(object1 instanceof ToolType) {
                        toolType0 = (ToolType)object1;
                    }
                }
            }
            catch(Exception unused_ex) {
            }
            // Assigned only when arguments exist; with no arguments featureType keeps its current
            // value, null on a new instance.
            this.featureType = toolType0;
        }
        // Untitled Material dialog theme; with setCancelable(false), back presses and outside taps
        // do not close the dialog.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
        this.setCancelable(false);
    }

    @Override  // com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment
    public final void setupViews() {
        // One pulse-text string shared by cases 6 and 9.
        int v = 2131951911;
        ToolType toolType0 = this.featureType;
        // A null type gives -1 and an unmapped ordinal gives 0; both fall to default, which keeps
        // the layout's own texts and image. Example: ordinal 10 reads mapping[10] = 9 and takes
        // case 9, while ordinal 0 or 9 reads 0 and changes nothing.
        switch((toolType0 == null ? -1 : ExitDialogFragment.WhenMappings.$EnumSwitchMapping$0[toolType0.ordinal()])) {
            case 1: {
                PulseFrameBinding pulseFrameBinding0 = this.getBinding();
                pulseFrameBinding0.closeImage.setImageResource(2131231174);
                pulseFrameBinding0.footerText.setText(2131951922);
                pulseFrameBinding0.subtitleText.setText(2131951913);
                pulseFrameBinding0.pulseText.setText(2131951906);
                break;
            }
            case 2: {
                PulseFrameBinding pulseFrameBinding1 = this.getBinding();
                pulseFrameBinding1.closeImage.setImageResource(2131231182);
                pulseFrameBinding1.footerText.setText(2131951930);
                pulseFrameBinding1.subtitleText.setText(2131951921);
                pulseFrameBinding1.pulseText.setText(2131951912);
                break;
            }
            // Only the image changes here; the three texts keep the layout defaults.
            case 3: {
                this.getBinding().closeImage.setImageResource(2131231173);
                break;
            }
            case 4: {
                PulseFrameBinding pulseFrameBinding2 = this.getBinding();
                pulseFrameBinding2.closeImage.setImageResource(2131231175);
                pulseFrameBinding2.footerText.setText(2131951923);
                pulseFrameBinding2.subtitleText.setText(2131951914);
                pulseFrameBinding2.pulseText.setText(2131951907);
                break;
            }
            // Cases 5 and 7 share one pulse-text string, as do cases 1 and 8.
            case 5: {
                PulseFrameBinding pulseFrameBinding3 = this.getBinding();
                pulseFrameBinding3.closeImage.setImageResource(2131231180);
                pulseFrameBinding3.footerText.setText(2131951928);
                pulseFrameBinding3.subtitleText.setText(2131951919);
                pulseFrameBinding3.pulseText.setText(2131951910);
                break;
            }
            case 6: {
                PulseFrameBinding pulseFrameBinding4 = this.getBinding();
                pulseFrameBinding4.closeImage.setImageResource(2131231181);
                pulseFrameBinding4.footerText.setText(2131951929);
                pulseFrameBinding4.subtitleText.setText(2131951920);
                pulseFrameBinding4.pulseText.setText(v);
                break;
            }
            case 7: {
                PulseFrameBinding pulseFrameBinding5 = this.getBinding();
                pulseFrameBinding5.closeImage.setImageResource(2131231177);
                pulseFrameBinding5.footerText.setText(2131951925);
                pulseFrameBinding5.subtitleText.setText(2131951916);
                pulseFrameBinding5.pulseText.setText(2131951910);
                break;
            }
            case 8: {
                PulseFrameBinding pulseFrameBinding6 = this.getBinding();
                pulseFrameBinding6.closeImage.setImageResource(2131231176);
                pulseFrameBinding6.footerText.setText(2131951924);
                pulseFrameBinding6.subtitleText.setText(2131951915);
                pulseFrameBinding6.pulseText.setText(2131951906);
                break;
            }
            case 9: {
                PulseFrameBinding pulseFrameBinding7 = this.getBinding();
                pulseFrameBinding7.closeImage.setImageResource(2131231178);
                pulseFrameBinding7.footerText.setText(2131951926);
                pulseFrameBinding7.subtitleText.setText(2131951917);
                pulseFrameBinding7.pulseText.setText(v);
                break;
            }
            default: {
                break;
            }
        }
        // Listeners are attached for every type, including the default branch.
        PulseFrameBinding pulseFrameBinding8 = this.getBinding();
        pulseFrameBinding8.titleText.setOnClickListener(new ExitClickListener(this));

        pulseFrameBinding8.iconImage.setOnClickListener(new CloseDialogClickListener(this));

        pulseFrameBinding8.pulseText.setOnClickListener(new RunClickListener(this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs every time the view is destroyed, so a listener for the FEATURE_TYPE key on the
        // parent fragment manager receives the current featureType, which may be null.
        FragmentManager fragmentManager0 = this.getParentFragmentManager();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("FEATURE_TYPE", this.featureType);
        fragmentManager0.setFragmentResult("FEATURE_TYPE", bundle0);
    }

    // Maps ToolType ordinals to the case labels used in setupViews.
    public static final class WhenMappings {
        /**
         * Indexed by ToolType ordinal; any slot left unset stays 0, which no case label matches.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of ToolType constants; ordinals 0 and 9 are never assigned, and
            // ordinal 10 maps to 9, so the case labels run 1 to 9 without a gap.
            int[] mapping = new int[ToolType.values().length];
            try {
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[3] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[4] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[5] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[6] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[7] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[8] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[10] = 9;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
