/*
 * Function1 run with the Animator that ends the scan's progress animation. On a first start it
 * reports the "fo_ftue_scan_end" event to YandexMetrica and ignores any Throwable from that call.
 * It then navigates to the success screen with a null first argument, true, and the shared
 * ScanSuccessScreenLambda. The main view model decides whether the event is sent.
 */
package scanscreen;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.scan.ScanFragment;
import com.yandex.metrica.YandexMetrica;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanFinishCallback extends Lambda implements Function1 {
    public final ScanFragment scanFragment;

    public ScanFinishCallback(ScanFragment scanFragment) {
        super(1);
        this.scanFragment = scanFragment;
    }

    @Override
    public final Object invoke(Object viewId) {
        Animator animator = (Animator) viewId;
        Intrinsics.checkNotNullParameter(animator, "it");
        ScanFragment screen = this.scanFragment;
        boolean isFirstStart = ((MainActivityViewModel) screen.mainViewModel.getValue()).isFirstStart();
        if (isFirstStart) {
            // This null check runs outside the try, so a null reporter throws NullPointerException
            // here and navigation does not happen.
            Objects.requireNonNull(screen.getAppManager().analytics.reporter);

            try {
                YandexMetrica.reportEvent("fo_ftue_scan_end");
            } catch (Throwable th) {
            }
        }
        ScanSuccessScreenLambda successAction = ScanSuccessScreenLambda.INSTANCE;
        // Navigation happens whether or not the event was sent or failed.
        FragmentUtilsKt.navigateToSuccess(screen, null, true, successAction);
        return Unit.INSTANCE;
    }
}
