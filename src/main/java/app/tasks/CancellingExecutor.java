/*
 * Wraps another Executor and ties submission failures to the task the runnable belongs to. It uses
 * the same token, token source and completion source that the task holds.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellingExecutor implements Executor {
   public final Executor delegate;
   public final CancellationToken cancellationToken;
   public final CancellationTokenSource cancellationTokenSource;
   public final TaskCompletionSource taskCompletionSource;

   public CancellingExecutor(
      Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource
   ) {
      this.delegate = delegate;
      this.cancellationToken = cancellationToken;
      this.cancellationTokenSource = cancellationTokenSource;
      this.taskCompletionSource = taskCompletionSource;
   }

   @Override
   public final void execute(Runnable runnable) {
      Executor executor = this.delegate;
      CancellationToken token = this.cancellationToken;
      CancellationTokenSource tokenSource = this.cancellationTokenSource;
      TaskCompletionSource completion = this.taskCompletionSource;

      try {
         // Only the handoff is guarded; anything the runnable throws later on the delegate's
         // thread is not caught here.
         executor.execute(runnable);
      } catch (RuntimeException e) {
         // A rejected submission either cancels the task or fails it, then propagates.
         if (token.isCancellationRequested()) {
            // Taken when cancellation was already requested, so a cancelled task is not also
            // marked as failed.
            tokenSource.cancel();
         } else {
            completion.setException(e);
         }

         // Rethrowing keeps the caller aware of the rejection even though the completion source
         // has already been settled.
         throw e;
      }
   }
}
