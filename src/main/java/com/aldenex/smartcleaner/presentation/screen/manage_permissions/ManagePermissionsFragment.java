/*
 * A screen that shows one row per permission (storage, usage access, notification access and, from
 * API 30, all-files access), marks the granted ones and gives each row a button to request it.
 * bindPermissionRows reads the current permission state and is rerun in setupViews, onStart and
 * onResume, so the rows pick up changes made in system settings. setPermissionCheck launches a
 * DelayConditionCoroutine with a caller-given predicate, a 500 ms delay and an action for when it
 * holds. cleanupJob keeps that job, and cancelPolling stops it both before a new poll starts and
 * on resume.
 */
package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.diary.ui.BackNavigationClickListener;

import app.permissions.AllFilesAccessAction;
import app.permissions.ConditionalMainLaunch;
import app.permissions.NotPredicate;
import app.permissions.NotificationAccessAction;
import app.permissions.StorageRequestAction;
import app.permissions.UsageAccessAction;

import app.system.util.ResourcesKt;
import app.system.util.SettingsKt;

import databinding.FragmentManagePermissionsBinding;
import app.ui.binding.ItemTextBinding;

import app.ui.common.DelayConditionCoroutine;
import app.ui.common.FragmentUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import views.ViewUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;

public final class ManagePermissionsFragment extends Hilt_ManagePermissionsFragment<FragmentManagePermissionsBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * Registered in a field initializer so the launcher exists before the fragment is started,
     * which the activity-result API requires; MapIgnorer discards its result.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher = FragmentUtilsKt.registerPermissionLauncher(this, ManagePermissionsFragment$MapIgnorer.INSTANCE);
    /**
     * The job of the current permission poll, or null when none is running; only one is tracked,
     * because setPermissionCheck cancels the previous one first.
     */
    public Job cleanupJob;

    /**
     * This method sets the usage and notification rows from the current state each time, so it
     * can be called any number of times.
     */
    public final void bindPermissionRows() {
        FragmentManagePermissionsBinding binding = getBinding();
        Toolbar toolbar = binding.toolbar.toolbar;
        binding.toolbar.title.setText(getString(2131952097));
        toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 2));
        ItemTextBinding storage = binding.storage;
        storage.extra.setText(2131952337);
        storage.text.setText(2131952335);
        TextView storageText = storage.text;
        // Runs after text.setText above, because setHighlightedText rebuilds the text from what
        // the view currently shows.
        setHighlightedText(storageText, 2131952336);
        RequestManager requestManager = Glide.with(requireContext());
        // Boxed once and reused for the all-files row icon further down.
        Integer storageIconRes = Integer.valueOf(2131231265);
        requestManager.load(storageIconRes).into(storage.icon);
        Context storageContext = requireContext();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so the
        // ternary yields 1 and the row switches to its granted look.
        if ((ContextCompat.checkSelfPermission(storageContext, "android.permission.READ_EXTERNAL_STORAGE") == 0 ? 1 : 0) != 0) {
            // The granted look is a tinted icon, a hidden enable button and a visible granted
            // marker; the other rows use the same three changes.
            ImageView storageIcon = storage.icon;
            Context tintContext = requireContext();
            storageIcon.setImageTintList(ResourcesKt.makeColorStateList(tintContext, 2131099739, 2131099739));
            TextView storageButton = storage.buttonEnableNow;
            ViewUtils.hide(storageButton);
            TextView storageGranted = storage.iconPermissionTrue;
            ViewUtils.show(storageGranted);
        }
        ItemTextBinding usage = binding.usage;
        usage.extra.setText(2131952384);
        usage.text.setText(2131951648);
        Glide.with(requireContext()).load(2131231266).into(usage.icon);
        Context usageContext = requireContext();
        // The else branch clears the tint, shows the button and hides the marker, so a row shown
        // as granted earlier returns to the request state if access is withdrawn.
        if (SettingsKt.hasUsageStatsAccess(usageContext)) {
            ImageView usageIcon = usage.icon;
            Context tintContext = requireContext();
            usageIcon.setImageTintList(ResourcesKt.makeColorStateList(tintContext, 2131099739, 2131099739));
            TextView usageButton = usage.buttonEnableNow;
            ViewUtils.hide(usageButton);
            TextView usageGranted = usage.iconPermissionTrue;
            ViewUtils.show(usageGranted);
        } else {
            usage.icon.setImageTintList(null);
            ViewUtils.show(usage.buttonEnableNow);
            ViewUtils.hide(usage.iconPermissionTrue);
        }
        ItemTextBinding notification = binding.notification;
        notification.extra.setText(2131952210);
        notification.text.setText(2131952208);
        TextView notificationText = notification.text;
        setHighlightedText(notificationText, 2131952209);
        Glide.with(requireContext()).load(2131231264).into(notification.icon);
        Context notificationContext = requireContext();
        // Same granted and reset handling as the usage row, driven by whether this app's
        // notification listener is enabled.
        if (SettingsKt.isNotificationListenerEnabled(notificationContext)) {
            ImageView notificationIcon = notification.icon;
            Context tintContext = requireContext();
            notificationIcon.setImageTintList(ResourcesKt.makeColorStateList(tintContext, 2131099739, 2131099739));
            TextView notificationButton = notification.buttonEnableNow;
            ViewUtils.hide(notificationButton);
            TextView notificationGranted = notification.iconPermissionTrue;
            ViewUtils.show(notificationGranted);
        } else {
            notification.icon.setImageTintList(null);
            ViewUtils.show(notification.buttonEnableNow);
            ViewUtils.hide(notification.iconPermissionTrue);
        }
        // Environment.isExternalStorageManager exists only from API 30, so the all-files row is
        // filled in only there.
        if (Build.VERSION.SDK_INT >= 30) {
            ItemTextBinding allFiles = binding.allFiles;
            allFiles.extra.setText(2131951726);
            allFiles.text.setText(2131951724);
            TextView allFilesText = allFiles.text;
            setHighlightedText(allFilesText, 2131951725);
            Glide.with(requireContext()).load(storageIconRes).into(allFiles.icon);
            if (Environment.isExternalStorageManager()) {
                ImageView allFilesIcon = allFiles.icon;
                Context tintContext = requireContext();
                allFilesIcon.setImageTintList(ResourcesKt.makeColorStateList(tintContext, 2131099739, 2131099739));
                TextView allFilesButton = allFiles.buttonEnableNow;
                ViewUtils.hide(allFilesButton);
                TextView allFilesGranted = allFiles.iconPermissionTrue;
                ViewUtils.show(allFilesGranted);
            }
            // The early return keeps the hide below for versions under API 30.
            return;
        }
        ConstraintLayout constraintLayout = binding.allFiles.root;
        ViewUtils.hide(constraintLayout);
    }

    /**
     * Recolours the words of the view's current text that also appear in the given string
     * resource. Both texts are split on single spaces, and each word becomes a SpannableString
     * with a colour span over its full length when it matches. The word is then turned into HTML
     * with its paragraph tags removed, and the pieces are joined with spaces and parsed back into
     * styled text. Example: for the text "Allow access to storage" with the highlight "storage",
     * only "storage" is wrapped in colour markup.
     */
    public final void setHighlightedText(TextView ourText, @StringRes int HighlightTextID) {
        CharSequence text = ourText.getText();
        String[] splited = {" "};
        String string = ourText.getContext().getString(HighlightTextID);
        // Matching uses exact list membership, so it is case-sensitive and punctuation stays
        // attached; for example, "storage." would not match "storage".
        List highlightedWords = StringsKt.split(string, new String[]{" "}, false, 0);
        String stringWithColored = "";
        Iterable words = StringsKt.split(text, splited, false, 0);
        for (Object word : words) {
            String element = (String) word;
            SpannableString spannableString = new SpannableString(element);
            if (highlightedWords.contains(element)) {
                Resources resources = ourText.getResources();
                int color = ResourcesCompat.getColor(resources, 2131099739, null);
                // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(color), 0, element.length(), 33);
            }
            // toHtml wraps the word in a paragraph element and can add text after the closing tag;
            // the next steps cut everything after the last "</p>" and then strip both tags so the
            // words can be joined inline.
            String htmlString = HtmlCompat.toHtml(spannableString, 0);
            int endingStringIndex = StringsKt.lastIndexOf(htmlString, "</p>", StringsKt.getLastIndex(htmlString), false);
            if (endingStringIndex != -1) {
                // Cutting starts just past the tag, because "</p>" is 4 characters; for "<p
                // dir=\"ltr\">to</p>" plus a newline, the tag starts at 15 and the cut from 19
                // drops only the newline.
                htmlString = StringsKt.replaceRange(htmlString, endingStringIndex + 4, htmlString.length(), "").toString();
            }
            String rest = StringsKt.replace(htmlString, "<p dir=\"ltr\">", "", false);
            // Each word adds one trailing space, so the result ends with exactly one extra space.
            stringWithColored = stringWithColored + StringsKt.replace(rest, "</p>", "", false) + " ";
        }
        // Drops that last space. Splitting empty text still yields one empty word, so the loop has
        // run at least once and the string is at least one character long here.
        String charSequence = StringsKt.removeRange(stringWithColored, stringWithColored.length() - 1, stringWithColored.length()).toString();
        // Flag 63 is FROM_HTML_MODE_COMPACT; below API 24 the one-argument overload is used,
        // because the flags overload does not exist there.
        ourText.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(charSequence, 63) : Html.fromHtml(charSequence));
    }

    /**
     * Starts watching for a permission that the user grants outside this screen. Any earlier poll
     * is cancelled first, so cleanupJob tracks at most one. The coroutine runs on the main
     * dispatcher in the fragment's lifecycle scope, so it ends when that scope is cancelled. It
     * receives the negated predicate as its wait condition, a 500 ms delay and a
     * ConditionalMainLaunch to run once isAllGranted holds.
     */
    public static final void setPermissionCheck(ManagePermissionsFragment fragment, Function0 isAllGranted) {
        fragment.cancelPolling();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        NotPredicate notGranted = new NotPredicate(isAllGranted);
        ConditionalMainLaunch onGranted = new ConditionalMainLaunch(isAllGranted, fragment);
        // value not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The job is stored so that cancelPolling, called from onResume or from a later
        // setPermissionCheck, can stop it.
        fragment.cleanupJob = (Job) BuildersKt.launch(lifecycleScope, mainDispatcher, CoroutineStart.DEFAULT, new DelayConditionCoroutine(notGranted, 500L, onGranted, null));
    }

    /**
     * Can be called with no poll running; the field is cleared in every case, so a later check
     * starts from null.
     */
    public final void cancelPolling() {
        Job launchedJob = this.cleanupJob;
        if (launchedJob != null) {
            // Passing null cancels with the default cancellation cause.
            launchedJob.cancel(null);
        }
        this.cleanupJob = null;
    }

    // Once the polled permission is granted and MainActivity is brought back: leaves this screen.
    public final void closeScreen() {
        FragmentUtilsKt.navigateBack(this, false);
    }

    public ManagePermissionsFragment() {
        // Supplies the shared inflater reference as this fragment's binding factory.
        super(ManagePermissionsFragment$Inflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        // Rows are filled first, so the enable buttons are already shown or hidden before
        // listeners are attached.
        bindPermissionRows();
        FragmentManagePermissionsBinding binding = getBinding();
        View view = binding.storage.buttonEnableNow;
        // Each row's enable button gets its own action object that holds this fragment.
        view.setOnClickListener(new StorageRequestAction(this));
        View usageButton = binding.usage.buttonEnableNow;
        usageButton.setOnClickListener(new UsageAccessAction(this));
        View notificationButton = binding.notification.buttonEnableNow;
        notificationButton.setOnClickListener(new NotificationAccessAction(this));
        View view2 = binding.allFiles.buttonEnableNow;
        view2.setOnClickListener(new AllFilesAccessAction(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindPermissionRows();
        // Stops any poll started before the user left; the rows were just redrawn from the current
        // state.
        cancelPolling();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Refreshing again in onResume is harmless, because rows are set from the current state.
        bindPermissionRows();
    }
}
