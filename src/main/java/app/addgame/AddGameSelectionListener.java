/*
 * Keeps the add-game view model's selection in step with a row's checkbox. Called with an
 * AppEntry, it adds the entry to selectedPackages when its selected flag is set and removes it
 * otherwise. It then publishes the new selection size through progress.
 */
package app.addgame;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;

import app.packages.AppEntry;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddGameSelectionListener extends Lambda implements Function1 {
    public final AddGameFragment fragment;

    public AddGameSelectionListener(AddGameFragment addGameFragment) {
        super(1);
        this.fragment = addGameFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object app) {
        AppEntry it = (AppEntry) app;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (it.selected) {
            AddGameFragment addGameFragment = this.fragment;
            int defaultValue = AddGameFragment.DEFAULT_VALUE;
            AddGameViewModel viewModel = addGameFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Adding and removing rely on the collection matching the same entry instance or an
            // equal one.
            viewModel.selectedPackages.add(it);
            // progress carries the count of chosen entries. For example, two adds followed by one
            // remove leave progress at 1.
            viewModel.progress.setValue(Integer.valueOf(viewModel.selectedPackages.size()));
        } else if (!it.selected) {
            AddGameFragment addGameFragment2 = this.fragment;
            int defaultValue2 = AddGameFragment.DEFAULT_VALUE;
            AddGameViewModel viewModel2 = addGameFragment2.getViewModel();
            Objects.requireNonNull(viewModel2);
            // Removing an entry that was never added leaves the size unchanged, and progress is
            // re-sent with the same count.
            viewModel2.selectedPackages.remove(it);
            viewModel2.progress.setValue(Integer.valueOf(viewModel2.selectedPackages.size()));
        }
        return Unit.INSTANCE;
    }
}
