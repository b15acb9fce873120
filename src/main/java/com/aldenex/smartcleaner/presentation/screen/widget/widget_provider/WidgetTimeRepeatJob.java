/*
 * Coroutine body that rethrows any failure carried in the resumed result and otherwise calls
 * WidgetDataRefresher.refresh once for the stored context, completing without suspending. create
 * copies the context into a new instance for each launch, and invoke chains create with
 * invokeSuspend.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.widget_provider;

import android.content.Context;

import kotlin.ResultKt;

import app.notify.WidgetDataRefresher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.aldenex.smartcleaner.presentation.screen.widget.widget_provider.WidgetTime$Companion$startRepeating$1$1",
        f = "WidgetTime.kt",
        l = {},
        m = "invokeSuspend"
)
public final class WidgetTimeRepeatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public WidgetTimeRepeatJob(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new WidgetTimeRepeatJob(this.context, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope, but create ignores it; only the context
        // and the completion carry over into the new instance.
        return ((WidgetTimeRepeatJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        (new WidgetDataRefresher(this.context)).refresh();
        return Unit.INSTANCE;
    }
}
