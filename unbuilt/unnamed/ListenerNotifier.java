/*
 * A task that delivers a PlayTask's result to the holder's success listener, doing nothing if no
 * listener is set when it runs.
 */
package unnamed;

final class ListenerNotifier implements Runnable {
  final SuccessListenerHolder owner;
  final PlayTask result;

  ListenerNotifier(SuccessListenerHolder owner, PlayTask result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    // The null check and the call happen under one hold of owner.lock. Code that changes the
    // listener while holding that lock cannot slip in between them.
    synchronized (owner.lock) {
      if (owner.listener != null) {
        owner.listener.onSuccess(result.getResult());
      }
    }
  }
}
