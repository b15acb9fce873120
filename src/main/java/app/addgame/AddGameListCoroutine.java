package app.addgame;

import com.android.billingclient.api.z_2;
import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel;

import app.packages.AppEntry;
import app.records.AppInfoRecord;
import app.scan.ScanPhase;

import df.t_2;

import hf.d_2;

import java.util.Iterator;

import jf.e_2;
import jf.i_2;

import pf.p_2;

import zf.c0_2;

/**
 * Coroutine body for AddGameViewModel.addGameList. It has no suspension points, so one
 * invokeSuspend call runs it to the end.
 */
@e_2(c = "com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game.AddGameViewModel$addGameList$1", f = "AddGameViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddGameListCoroutine extends i_2 implements p_2 {
    public final AddGameViewModel viewModel;

    public AddGameListCoroutine(AddGameViewModel addGameViewModel, d_2<? super AddGameListCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = addGameViewModel;
    }

    @Override
    public final d_2<t_2> create(Object obj, d_2<?> continuation) {
        return (d_2<t_2>) (d_2) new AddGameListCoroutine(this.viewModel, (d_2) continuation);
    }

    @Override // pf.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        AddGameListCoroutine addGameListCoroutine = (AddGameListCoroutine) (Object) create((c0_2) coroutineScope, (d_2) continuation);
        t_2 unit = t_2.a;
        // The result of invokeSuspend is dropped and Unit returned, which holds only while the
        // body never suspends.
        addGameListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z_2.k(obj);
        AddGameViewModel addGameViewModel = this.viewModel;
        // Each selected entry is stored by package name only. With an empty selection nothing is
        // inserted, but the state still moves to END.
        Iterator<AppEntry> it = addGameViewModel.selectedPackages.iterator();
        while (it.hasNext()) {
            addGameViewModel.dataManager.insertGame(new AppInfoRecord(((AppEntry) it.next()).packageName));
        }
        // END is set only after every insert returns.
        this.viewModel.boosterState.setValue(ScanPhase.END);
        return t_2.a;
    }
}
