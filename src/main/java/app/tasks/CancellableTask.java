/*
 * Runs one unit of work with cooperative cancellation. It first initializes a shared
 * ModelInitializer if its flag says it has not been, then calls the Callable and publishes the
 * outcome to a TaskCompletionSource. The CancellationToken is polled before initializing, after
 * initializing and after the call. Whenever cancellation is seen, the token source is cancelled
 * instead of anything being published. A failure caught while no cancellation is pending goes to
 * setException rather than out of run.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CancellableTask implements Runnable {
   public final ModelInitializer initializer;
   public final CancellationToken cancellationToken;
   public final CancellationTokenSource cancellationTokenSource;
   public final Callable callable;
   public final TaskCompletionSource taskCompletionSource;

   public CancellableTask(
      ModelInitializer initializer,
      CancellationToken cancellationToken,
      CancellationTokenSource cancellationTokenSource,
      Callable callable,
      TaskCompletionSource taskCompletionSource
   ) {
      this.initializer = initializer;
      this.cancellationToken = cancellationToken;
      this.cancellationTokenSource = cancellationTokenSource;
      this.callable = callable;
      this.taskCompletionSource = taskCompletionSource;
   }

   @Override
   public final void run() {
      ModelInitializer modelInitializer = this.initializer;
      CancellationToken token = this.cancellationToken;
      CancellationTokenSource tokenSource = this.cancellationTokenSource;
      Callable task = this.callable;
      TaskCompletionSource completion = this.taskCompletionSource;
      // Throws NullPointerException for a missing initializer before the token is even checked.
      Objects.requireNonNull(modelInitializer);
      // Cancellation is checked before initializing, before calling and before publishing the result.
      if (!token.isCancellationRequested()) {
         try {
            Object result;
            try {
               // The flag is set only after initialize returns, so if initialize throws, a later
               // task tries it again.
               if (!modelInitializer.initialized.get()) {
                  modelInitializer.initialize();
                  modelInitializer.initialized.set(true);
               }
               // A cancellation requested during initialization stops the work here, before the
               // callable runs.
               if (token.isCancellationRequested()) {
                  tokenSource.cancel();
                  return;
               }
               result = task.call();
            } catch (RuntimeException e) {
               // A RuntimeException from initialization or from the call is rethrown under a fixed
               // message, with the original as its cause.
               throw new w6.a_2("Internal error has occurred when executing ML Kit tasks", e);
            }
            // A result computed after cancellation was requested is dropped rather than published.
            if (token.isCancellationRequested()) {
               tokenSource.cancel();
               return;
            }
            completion.setResult(result);
            return;
         } catch (Exception e) {
            // If cancellation was requested by the time the failure is caught, the exception is
            // not published and control falls through to cancel the source.
            if (!token.isCancellationRequested()) {
               completion.setException(e);
               return;
            }
         }
      }
      // Reached when the token was already cancelled before starting, or when a failure arrived
      // after cancellation.
      tokenSource.cancel();
   }
}
