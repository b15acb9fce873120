/*
 * Shows the rate-us dialog: an untitled, non-cancelable dialog on a transparent window, whose
 * close button, star bar, rate button and rating image come from the binding. Its view model is
 * obtained lazily through provider objects that share one owner lazy. While the fragment is
 * started, a repeating job reads the star rating and restyles the rate button and image, and
 * onStop cancels that job. A static callback, if set, runs once when the view is destroyed.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import databinding.FragmentRateUsDialogBinding;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rateus.DisabledClickListener;
import rateus.FiveStarClickListener;
import rateus.PredictionFeatures;
import rateus.RateClickListener;

import app.system.util.ResourcesKt;

import app.ui.common.TimerUtilsKt;

import kotlinx.coroutines.Job;

public final class RateUsDialogFragment extends Hilt_RateUsDialogFragment<FragmentRateUsDialogBinding> {
  /**
   * Static, so it outlives any single instance. onDestroyView runs it and then clears it, so each
   * assignment fires at most once.
   */
  public static Function0<Unit> onDismissCallback;

  public static final Companion Companion = new Companion();

  public Job updateJob;

  public final Lazy viewModel$delegate;

  public RateUsDialogFragment() {
    super(BindingInflater.INSTANCE);
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // NONE skips locking, so this lazy must be read from one thread. It is shared by the store,
    // extras and factory providers so that all of them use the same owner, which here is the
    // fragment itself.
    Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RateUsDialogViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
  }

  public final RateUsDialogViewModel getViewModel() {
    // The first call resolves the lazy and fetches the view model from the fragment's
    // ViewModelStore. Later calls return the same instance.
    return (RateUsDialogViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public final void setupViews() {
    AppCompatImageView buttonClose = getBinding().buttonClose;
    Intrinsics.checkNotNullExpressionValue(buttonClose, "binding.buttonClose");
    buttonClose.setOnClickListener(new PredictionFeatures(this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
    // With cancelable false, back presses and taps outside the dialog do not dismiss it.
    setCancelable(false);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // A transparent window background means only the layout's own drawing shows around the
      // content.
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    return dialog;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Runs whenever the view is destroyed, including teardown not caused by a dismissal. Clearing
    // it afterwards stops a later instance from firing it again.
    Function0<Unit> callback = RateUsDialogFragment.onDismissCallback;
    if (callback != null) {
      callback.invoke();
    }

    RateUsDialogFragment.onDismissCallback = null;
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Updates the rate button and the rating image for the current rating
    final class UpdateRatingBlock extends Lambda implements Function0 {
      UpdateRatingBlock() {
        super(0);
      }

      @Override
      public final Object invoke() {
        RateUsDialogFragment fragment = RateUsDialogFragment.this;
        // Example: rating 3.0 is above zero, so the first tint, RateClickListener and pulsing
        // apply. It is neither 0 nor at least 5, so the second text is set, and the image branch
        // for 3.0 is chosen.
        float rating = fragment.getBinding().rating.getRating();
        if (rating > 0.0F) {
          View tintedButton = fragment.getBinding().buttonRateUs;
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          tintedButton.setBackgroundTintList(ResourcesKt.makeColorStateList(context, 2131099743, 2131099743));
          View rateButton = fragment.getBinding().buttonRateUs;
          Intrinsics.checkNotNullExpressionValue(rateButton, "binding.buttonRateUs");
          rateButton.setOnClickListener(new RateClickListener(fragment));
          fragment.getBinding().buttonRateUs.startPulsating();
        } else {
          View tintedButton = fragment.getBinding().buttonRateUs;
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          tintedButton.setBackgroundTintList(ResourcesKt.makeColorStateList(context, 2131099750, 2131099750));
          View rateButton = fragment.getBinding().buttonRateUs;
          Intrinsics.checkNotNullExpressionValue(rateButton, "binding.buttonRateUs");
          rateButton.setOnClickListener(new DisabledClickListener());
          fragment.getBinding().buttonRateUs.stopPulsating();
        }
        // This runs after the listener set above, so at five stars FiveStarClickListener replaces
        // RateClickListener.
        if (rating >= 5.0F) {
          fragment.getBinding().buttonRateUs.setText(2131952276);
          View rateButton = fragment.getBinding().buttonRateUs;
          Intrinsics.checkNotNullExpressionValue(rateButton, "binding.buttonRateUs");
          rateButton.setOnClickListener(new FiveStarClickListener(fragment));
        } else if (rating == 0.0F) {
          fragment.getBinding().buttonRateUs.setText(2131952276);
        } else {
          fragment.getBinding().buttonRateUs.setText(2131952019);
        }
        // Only whole-star values match. A fractional rating such as 2.5 matches no branch and
        // keeps the image from the previous tick.
        if (rating == 0.0F || rating == 4.0F) {
          fragment.getBinding().imageRating.setImageResource(2131231299);
        } else if (rating == 1.0F || rating == 2.0F) {
          fragment.getBinding().imageRating.setImageResource(2131231300);
        } else if (rating == 3.0F) {
          fragment.getBinding().imageRating.setImageResource(2131231301);
        } else if (rating == 5.0F) {
          fragment.getBinding().imageRating.setImageResource(2131231302);
        }
        return Unit.INSTANCE;
      }
    }

    // The update runs every 100 ms on the lifecycle scope, so the button and image follow the
    // stars as they change. The job is kept so onStop can stop it.
    this.updateJob = TimerUtilsKt.launchDelayed(LifecycleOwnerKt.getLifecycleScope(this), 100L, kotlinx.coroutines.Dispatchers.getMain(), true, new UpdateRatingBlock());
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Cancelling and clearing the job means each onStart starts exactly one update loop, and none
    // keeps reading the binding while the fragment is stopped.
    Job job = this.updateJob;
    if (job != null) {
      job.cancel(null);
    }

    this.updateJob = null;
  }


  public static final class Companion {
  }
}
