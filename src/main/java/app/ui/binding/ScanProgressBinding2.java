/*
 * Gives typed access to a busy screen: a check box, animated work and progress views, an icon, a
 * divider, three pulsating texts, title and footer texts, a recycler list, six constraint groups
 * and an included toolbar binding. The constructor only copies its nineteen arguments into fields,
 * and getRoot returns the outer constraint layout. Toggling one Group's visibility changes every
 * view that group references. The toolbar's views are reached through includedToolbar, not through
 * fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class ScanProgressBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final WorkViewAnimation workView;

    @NonNull
    public final ProgressViewAnimation progressView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextViewPulsatingAnimation pulseTextFirst;

    @NonNull
    public final TextViewPulsatingAnimation pulseTextSecond;

    @NonNull
    public final TextViewPulsatingAnimation pulseTextThird;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final Group groupThree;

    @NonNull
    public final Group groupFour;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ToolbarBinding includedToolbar;

    /**
     * Parameter order differs from field order: progressView comes before workView, and titleText
     * sits between the pulsating texts. With six Group and three pulsating-text parameters, a swap
     * compiles silently, so match names when calling.
     */
    public ScanProgressBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull Group contentGroup,
            @NonNull ProgressViewAnimation progressView, @NonNull WorkViewAnimation workView,
            @NonNull View divider, @NonNull TextViewPulsatingAnimation pulseTextFirst,
            @NonNull TextView titleText, @NonNull TextViewPulsatingAnimation pulseTextSecond,
            @NonNull TextViewPulsatingAnimation pulseTextThird,
            @NonNull AppCompatImageView iconImage, @NonNull ToolbarBinding includedBinding,
            @NonNull Group emptyGroup, @NonNull RecyclerView recyclerList,
            @NonNull Group groupOne, @NonNull Group groupTwo, @NonNull Group groupThree,
            @NonNull Group groupFour, @NonNull TextView footerText) {
        this.rootLayout = rootView;
        this.checkBox = checkBox;
        this.contentGroup = contentGroup;
        this.progressView = progressView;
        this.workView = workView;
        this.divider = divider;
        this.pulseTextFirst = pulseTextFirst;
        this.titleText = titleText;
        this.pulseTextSecond = pulseTextSecond;
        this.pulseTextThird = pulseTextThird;
        this.iconImage = iconImage;
        // The parameter named includedBinding is stored in the field includedToolbar.
        this.includedToolbar = includedBinding;
        this.emptyGroup = emptyGroup;
        this.recyclerList = recyclerList;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
