/*
 * Inflates the rate-us dialog layout and binds its required children into a
 * FragmentRateUsDialogBinding, as a three-argument function object shared through INSTANCE. invoke
 * inflates without attaching and attaches only on request. It then looks up each child in turn,
 * and the first one not found stops the chain and is named in a NullPointerException.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import databinding.FragmentRateUsDialogBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

 public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Arity 3 matches invoke's inflater, parent and attach flag. The name and signature strings
      // describe the FragmentRateUsDialogBinding.inflate method this object refers to.
      super(3, FragmentRateUsDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentRateUsDialogBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Passing false and adding the view only on request keeps root as the layout's own root,
      // which is later cast to FrameLayout. With attachToParent true, parent must be non-null or
      // addView throws.
      View root = inflater.inflate(2131558513, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Id of the first required child that is looked up and may be missing
      int missingId = 2131362132;
      AppCompatImageView buttonClose = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362132);
      if (buttonClose != null) {
         // missingId moves forward before each lookup, so at the throw it holds the id whose
         // lookup returned null. The card is only checked for presence and is not kept in the
         // binding.
         missingId = 2131362168;
         TextViewPulsatingAnimation buttonRateUs = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(root, 2131362168);
         if (buttonRateUs != null) {
            missingId = 2131362418;
            if ((CardView) ViewBindings.findChildViewById(root, 2131362418) != null) {
               missingId = com.aldenex.smartcleaner.R.id.rating;
               RatingBar rating = (RatingBar) ViewBindings.findChildViewById(root, com.aldenex.smartcleaner.R.id.rating);
               if (rating != null) {
                  missingId = 2131363006;
                  AppCompatImageView imageRating = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363006);
                  if (imageRating != null) {
                     return new FragmentRateUsDialogBinding((FrameLayout) root, buttonClose, buttonRateUs, rating, imageRating);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
