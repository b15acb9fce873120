/*
 * Immutable pair holding a Runnable together with the Executor meant to run it.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
   public final Executor executor;
   public final Runnable runnable;

   public ExecutorRunnablePair(Executor executor, Runnable runnable) {
      this.executor = executor;
      this.runnable = runnable;
   }
}
