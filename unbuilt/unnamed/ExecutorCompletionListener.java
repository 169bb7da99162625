/*
 * Passes task completion to a callback on a given executor unless the callback has been cleared.
 * onComplete ignores incomplete tasks, checks the listener under the lock, then queues a
 * ListenerRunnable. clearListener sets the listener to null under the same lock.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class ExecutorCompletionListener<TResult> implements TaskCompleteListener<TResult>{
  final Object lock = new Object();

  private final Executor executor;
  @GuardedBy("mLock") CompletionCallback listener;

  public ExecutorCompletionListener(Executor executor, CompletionCallback callback){
    this.executor = executor;
    this.listener = callback;
  }

  @Override
  public final void onComplete(Task2<TResult> task){
    if(task.isComplete()){
      synchronized(lock){
        if(listener == null) return;
      }

      // The task is queued outside the lock, so the executor never runs it while the lock is held.
      executor.execute(new ListenerRunnable(this));
    }
  }

  @Override
  public final void clearListener(){
    synchronized(lock){
      listener = null;
    }
  }
}
