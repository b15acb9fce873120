/*
 * Turns a Bundle into an asynchronous signal-collection result. It reads a Context, the shared
 * SignalExecutor, schedulers and storage from the component's graph. It then builds a set of
 * signal sources, wrapping three of them in TimedSignalSource with a 0 argument, and groups them
 * into a SourceSet. A SignalCollector built over that set collects against the bundle converted to
 * JSON. Every scheduler and storage value is fetched with a new provider get() call for each
 * source, so whether sources share one instance depends on the provider.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.internal.ads.zzbub;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class SignalTaskFactory implements SignalConverter {
    public final AdsComponent component;

    public SignalTaskFactory(AdsComponent adsComponent) {
        this.component = adsComponent;
    }

    @Override
    public final ResultFuture apply(Object obj) throws JSONException {
        AdsComponent component = this.component;
        // The cast assumes callers pass a Bundle; any other object throws ClassCastException
        // before any source is built.
        Bundle bundle = (Bundle) obj;
        Context context = (Context) component.graph.contextHolder.instance;
        // The results of the Checks.notNull calls in this method are discarded; they are called
        // only for their effect, and each one re-reads the graph or config at that point.
        Checks.notNull(context);
        // This single executor is passed to the basic, context, local, general, platform and both
        // storage sources, so they all share it.
        SignalExecutor executor = SignalExecutors.instance;
        Checks.notNull(executor);
        Checks.notNull(component.config.getParams());
        BasicSignalSource basicSource = new BasicSignalSource(executor);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        TimedSignalSource timedBasicSource = new TimedSignalSource(basicSource, 0L, scheduler);
        ScheduledExecutorService scheduler1 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        Checks.notNull((Context) component.graph.contextHolder.instance);
        // Unlike the other fixed sources, this one gets no executor: one scheduler builds the
        // ScheduledSignalSource and a second one goes to SignalSources.wrap.
        SignalSource scheduledSource = SignalSources.wrap(new ScheduledSignalSource(scheduler1),
                (ScheduledExecutorService) component.graph.schedulerProvider.get());
        SignalHelper helper = new SignalHelper();
        Context context1 = (Context) component.graph.contextHolder.instance;
        Checks.notNull(context1);
        ScheduledExecutorService scheduler2 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        AdRequestConfig config = component.config;
        int versionCode = config.versionCode;
        // versionInfo must actually be a zzbub, or the cast fails.
        zzbub versionInfo = (zzbub) config.versionInfo;
        // The n flag is passed before m to ContextSignalSource, so swapping these reads would swap
        // the two constructor arguments.
        boolean firstFlag = versionInfo.n;
        boolean secondFlag = versionInfo.m;
        ContextSignalSource contextSource = new ContextSignalSource(helper, context1, scheduler2, executor, versionCode,
                firstFlag, secondFlag);
        ScheduledExecutorService scheduler3 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        TimedSignalSource timedContextSource = new TimedSignalSource(contextSource, 0L, scheduler3);
        LocalSignalSource localSource = new LocalSignalSource(executor);
        ScheduledExecutorService scheduler4 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        TimedSignalSource timedLocalSource = new TimedSignalSource(localSource, 0L, scheduler4);
        Checks.notNull((Context) component.graph.contextHolder.instance);
        Checks.notNull(component.config.getParams());
        GeneralSignalSource generalSource = new GeneralSignalSource(executor);
        // These six sources go in as the last argument to SourceSet.of, after five fixed ones, for
        // eleven sources in all.
        SignalSource[] sources = new SignalSource[6];
        Checks.notNull((Context) component.graph.contextHolder.instance);
        sources[0] = new PlatformSignalSource(executor);
        sources[1] = component.createAppSignalSource();
        sources[2] = component.createDeviceSignalSource();
        int configVersionCode = component.config.versionCode;
        Checks.notNull((Context) component.graph.contextHolder.instance);
        // The two storage sources each get their own storageProvider.get() result and scheduler,
        // not a shared pair.
        SignalStorage storage = (SignalStorage) component.graph.storageProvider.get();
        ScheduledExecutorService scheduler5 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        Checks.notNull(component.config.getParams());
        sources[3] = new StorageSignalSource(storage, scheduler5, executor);
        // This slot is filled straight from the graph's extra provider, with no wrapping.
        sources[4] = (SignalSource) component.graph.extraSourceProvider.get();
        Checks.notNull(component.config.getParams());
        SignalStorage storage1 = (SignalStorage) component.graph.storageProvider.get();
        ScheduledExecutorService scheduler6 = (ScheduledExecutorService) component.graph.schedulerProvider.get();
        sources[5] = new StorageStateSignalSource(storage1, scheduler6, executor);
        SourceSet sourceSet = SourceSet.of(timedBasicSource, scheduledSource, timedContextSource, timedLocalSource,
                generalSource, sources);
        // The task runner comes from the component's own provider, not from the graph like the
        // other dependencies.
        TaskRunner taskRunner = (TaskRunner) component.taskRunnerProvider.get();
        SignalReporter reporter = (SignalReporter) component.graph.reporterProvider.get();
        // The bundle is converted to JSON only here, after every source exists, and apply declares
        // the JSONException this path can raise.
        return new SignalCollector(context, executor, sourceSet, taskRunner, reporter)
                .collect(zzay.zzb().toJson(bundle));
    }
}
