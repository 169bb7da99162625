/*
 * A process-wide runtime: initialize builds the component once from a Context, and getInstance
 * fetches the runtime from it, throwing until then. handle stamps each event with two clock
 * readings, its label, encoded payload and codec name, then forwards it with its attributes and
 * callback to the sender. createBackend pairs a backend's name and bytes with the encodings it
 * supports.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class TransportRuntime implements ActionHandler {
   /**
    * Volatile so the double-checked locking in initialize publishes a fully built component to
    * other threads.
    */
   private static volatile Session2 component;
   private final Context2 wallClock;
   private final Context2 uptimeClock;
   private final EventHandler sender;
   private final com.google.android.datatransport.runtime.scheduling.jobscheduling.m scheduler;

   private MalwareConfig buildEvent(AutoValueCodec event) {
      MalwareConfig.MalwareConfigBuilder builder = MalwareConfig.create();
      // The wall-clock reading goes to setTimeout and the uptime reading to setDuration.
      builder.setTimeout(this.wallClock.now());
      builder.setDuration(this.uptimeClock.now());
      builder.setName(event.getLabel());
      // The payload keeps its encoder next to the serialized bytes.
      builder.setStatus(new EventStatus(event.getEncoder(), event.serialize()));
      builder.setCount(event.getCodec().getName());
      return builder.build();
   }

   TransportRuntime(Context2 wallClock, Context2 uptimeClock, EventHandler sender, com.google.android.datatransport.runtime.scheduling.jobscheduling.m scheduler, com.google.android.datatransport.runtime.scheduling.jobscheduling.q workInitializer) {
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
      this.sender = sender;
      this.scheduler = scheduler;
      workInitializer.a();
   }

   public TransportBackend createBackend(FileContent backendName) {
      Set<Encoding> encodings = getSupportedEncodings(backendName);
      DatabaseAction.Builder builder = DatabaseAction.builder();
      builder.setName(backendName.getName());
      builder.setBytes(backendName.getBytes());
      DatabaseAction action = builder.build();
      return new StoreBackend(encodings, action, this);
   }

   @Override
   public void handle(AutoValueCodec event, Callback callback) {
      // The event's attributes are copied with the codec's encoding applied before they reach the
      // sender.
      this.sender.handle(event.getAttributes().withCodec(event.getCodec().getEncoding()), this.buildEvent(event), callback);
   }

   public com.google.android.datatransport.runtime.scheduling.jobscheduling.m getScheduler() {
      return this.scheduler;
   }

   public static void initialize(Context context) {
      // The outer check skips the lock once the component exists; the inner one stops racing
      // threads from building two, so only the first caller's Context is used.
      if (component == null) {
         synchronized(TransportRuntime.class) {
            if (component == null) {
               Session2.Factory builder = TransportRuntimeComponent.builder();
               builder.withContext(context);
               component = builder.create();
            }
         }
      }

   }

   public static TransportRuntime getInstance() {
      Session2 current = component;
      // Calling this before initialize throws.
      if (current == null) {
         throw new IllegalStateException("Not initialized!");
      } else {
         return current.getStore();
      }
   }

   private static Set<Encoding> getSupportedEncodings(FileContent backend) {
      // A TagSource reports its own encodings, returned as a read-only view; any other backend
      // supports only "proto".
      if (backend instanceof TagSource) {
         return Collections.unmodifiableSet(((TagSource)backend).getEncodings());
      } else {
         return Collections.singleton(Encoding.of("proto"));
      }
   }
}
