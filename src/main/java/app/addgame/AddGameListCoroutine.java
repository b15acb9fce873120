/*
 * Coroutine body that saves the games chosen on the add-game screen. It walks the view model's
 * selectedPackages and stores a Game for each package name through the data manager. It then sets
 * boosterState to ScanPhase.END. The body never suspends, so one invoke runs the whole save, and
 * create builds a fresh instance for each launch. AddGameStartAction launches it on the IO
 * dispatcher after setting the state to ACTIVE.
 */
package app.addgame;

import kotlin.ResultKt;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;

import app.packages.AppEntry;
import entity.Game;
import app.scan.ScanPhase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel$addGameList$1", f = "AddGameViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddGameListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose selection is read and whose state is set; each copy made by create shares
    // it.
    public final AddGameViewModel viewModel;

    public AddGameListCoroutine(AddGameViewModel addGameViewModel, Continuation<? super AddGameListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = addGameViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddGameListCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        AddGameListCoroutine addGameListCoroutine = (AddGameListCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addGameListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before anything is saved.
        ResultKt.throwOnFailure(obj);
        AddGameViewModel addGameViewModel = this.viewModel;
        Iterator<AppEntry> it = addGameViewModel.selectedPackages.iterator();
        // An empty selection saves nothing but still moves the state to END.
        while (it.hasNext()) {
            addGameViewModel.dataManager.saveAppInfo(new Game(((AppEntry) it.next()).packageName));
        }
        // Set only after the loop, so observers that see END know every selected game has been
        // passed to saveAppInfo.
        this.viewModel.boosterState.setValue(ScanPhase.END);
        return Unit.INSTANCE;
    }
}
