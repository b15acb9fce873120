/*
 * Coroutine body that saves one app's enabled flag: it builds a Notification record from the
 * PackageFlag's package name and flag and updates it through the data manager's database DAO. It
 * has no suspension points, so one call of invokeSuspend does all the work and returns Unit.
 * create makes a fresh instance with the same view model and request for each start, and invoke
 * calls create and then runs invokeSuspend directly.
 */
package app.spam2;

import com.aldenex.data.storage.data_base.DataBase;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsViewModel;

import app.packages.PackageFlag;

import java.util.Objects;

/** @noinspection all*/
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.spam.settings.SpamSettingsViewModel$updateSpamList$3", f = "SpamSettingsViewModel.kt", l = {}, m = "invokeSuspend")
@SuppressWarnings("unchecked")
public final class SpamListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        datamanager.DataManager dataManager = viewModel.dataManager;
        PackageFlag request = this.request;
        String packageName = request.packageName;
        entity.Notification fileInfoRecord = new entity.Notification(packageName, request.enabled);
        // This null check sits outside the try, so a missing data manager throws instead of being
        // logged.
        Objects.requireNonNull(dataManager);

        {
            // Any exception from the update is logged; the launch in the view model's scope has no
            // handler, so passing it on would end the app.
            try {
                DataBase dataBase = dataManager.database;
                // If the database or its DAO is null, the update is skipped without a log entry
                // and the stored flag stays as it was.
                if (dataBase != null) {
                    app.db.NotificationDao notificationDao = dataBase.notificationDao();
                    if (notificationDao != null) {
                        notificationDao.update(fileInfoRecord);
                    }
                }
            } catch (Exception e) {
                android.util.Log.e("SpamListUpdate", "Failed to update notification record", e);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    public final SpamSettingsViewModel viewModel;
    public final PackageFlag request;

    public SpamListUpdateCoroutine(SpamSettingsViewModel spamSettingsViewModel, PackageFlag packageFlag, kotlin.coroutines.Continuation<? super SpamListUpdateCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = spamSettingsViewModel;
        this.request = packageFlag;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the view model and request are carried over; the incoming scope argument is not
        // kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SpamListUpdateCoroutine(this.viewModel, this.request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed in as the resume value, which throwOnFailure lets through.
        return ((SpamListUpdateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
