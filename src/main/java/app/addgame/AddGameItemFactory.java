/*
 * Builds view holders for the add-game list. Given a parent group, it inflates a row layout and
 * looks up four child views by ID. It wraps them in a CheckableRowBinding and returns a
 * GameViewHolder that carries an AddGameSelectionListener for the same fragment. If any child view
 * is absent, creation stops with an exception naming that view.
 */
package app.addgame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;

import app.gameadapter.GameViewHolder;
import app.ui.binding.CheckableRowBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddGameItemFactory extends Lambda implements Function2 {
    public final AddGameFragment fragment;

    public AddGameItemFactory(AddGameFragment addGameFragment) {
        super(2);
        this.fragment = addGameFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object viewGroup, Object num) {
        ViewGroup parent = (ViewGroup) viewGroup;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the list can attach the row itself, while the parent still
        // supplies layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558527, parent, false);
        // missingId is updated before each lookup, so at the end it names the first child that was
        // absent.
        int missingId = 2131362401;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362401);
        if (appCompatImageView != null) {
            missingId = 2131362402;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362402);
            if (textView != null) {
                missingId = 2131362486;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362486);
                if (checkBox != null) {
                    missingId = 2131362834;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362834);
                    if (findChildViewById != null) {
                        // Each row gets its own selection listener bound to the fragment, so
                        // checkbox changes can reach the fragment's view model.
                        return new GameViewHolder(new CheckableRowBinding((ConstraintLayout) inflate, appCompatImageView, textView, checkBox, findChildViewById), new AddGameSelectionListener(this.fragment));
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; getResourceName turns the stored
        // ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
