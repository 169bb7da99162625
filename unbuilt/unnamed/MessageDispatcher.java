/*
 * Drains a client's request queue, sending each request as an Android Message to the client's
 * target Messenger. Under the client lock each pass checks the state, takes one request, records
 * it as pending by id and schedules a 30-second timeout; the send itself happens outside the lock.
 * The loop ends when the state is not 2 or the queue is empty, and an empty queue also calls
 * finish.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

final class MessageDispatcher implements Runnable {
   private final MessengerIpcClient client;

   @Override
   public final void run() {
      MessengerIpcClient client = this.client;
      while (true) {
         MessengerRequest request;
         synchronized (client) {
            // Checked again on every pass, so a state change made elsewhere stops the loop before
            // the next request.
            if (client.state != 2) {
               return;
            }
            if (client.queue.isEmpty()) {
               client.finish();
               return;
            }
            request = client.queue.poll();
            // Pending entries are keyed by the request id, the same value sent below as arg1.
            client.pending.put(request.id, request);
            client.config.scheduler.schedule(new TimeoutTask(client, request), 30L, TimeUnit.SECONDS);
         }
         if (Log.isLoggable("MessengerIpcClient", 3)) {
            String description = String.valueOf(request);
            // The extra 8 is the length of "Sending ".
            int capacity = String.valueOf(description).length() + 8;
            Log.d("MessengerIpcClient", new StringBuilder(capacity).append("Sending ").append(description).toString());
         }
         Context context = client.config.context;
         Messenger messenger = client.messenger;
         Message message = Message.obtain();
         message.what = request.what;
         message.arg1 = request.id;
         // Replies come back to the client's own messenger.
         message.replyTo = messenger;
         Bundle bundle = new Bundle();
         bundle.putBoolean("oneWay", request.isOneWay());
         bundle.putString("pkg", context.getPackageName());
         bundle.putBundle("data", request.data);
         message.setData(bundle);
         try {
            client.target.send(message);
         } catch (RemoteException e) {
            // A failed send is reported with code 2, and the loop then goes on to its next check.
            client.fail(2, e.getMessage());
         }
      }
   }

   MessageDispatcher(MessengerIpcClient client) {
      this.client = client;
   }
}
