/*
 * Creates a list view holder for a parent and a view type: type 2 gets a group row with a
 * secondary title, and every other type gets a title row. Each branch inflates its layout without
 * attaching it to the parent, checks for the required child views, and wraps the row in a binding
 * and a holder. When a required view is missing, it throws a NullPointerException naming the first
 * id that failed.
 */
package app.ui.appinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.adapter.GroupCountViewHolder;
import app.adapter.TitleViewHolder;

import app.ui.binding.LinearTextBinding;
import app.ui.binding.TitleTextBinding;

import com.aldenex.smartcleaner.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderFactory extends Lambda implements Function2 {

   public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

   public ViewHolderFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ViewGroup viewGroup = (ViewGroup) obj;
      int intValue = ((Number) obj2).intValue();
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
      // Only 2 selects the group layout; 0, 1 or any other value falls through to the title
      // layout.
      if (intValue == 2) {
         // attachToRoot is false, so the list attaches the row itself.
         View inflate = from.inflate(R.layout.item_app_info_group, viewGroup, false);
         // i holds the id under check, so the error names whichever view was missing first.
         int i = R.id.title;
         // The title view only has to exist; it is not kept in the binding.
         if (ViewBindings.findChildViewById(inflate, R.id.title) != null) {
            i = R.id.title_secondary;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_secondary);
            if (textView2 != null) {
               return new GroupCountViewHolder(new TitleTextBinding((LinearLayout) inflate, textView2));
            }
         }
         // Reached when either lookup fails.
         throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
      }
      View inflate2 = from.inflate(R.layout.item_title, viewGroup, false);
      int i2 = R.id.info_icon;
      // Likewise, the info icon must exist, but only the text title is bound.
      if (ViewBindings.findChildViewById(inflate2, R.id.info_icon) != null) {
         i2 = R.id.text_title;
         TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.text_title);
         if (textView3 != null) {
            return new TitleViewHolder(new LinearTextBinding((LinearLayout) inflate2, textView3));
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
   }
}
