/*
 * Holds a service, a callback and a component name for one connection. getBinder returns the
 * callback's binder, not the service's, and the component name is returned as given.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionInfo {
   private final ICustomTabsService service;
   private final ServiceCallback callback;
   private final ComponentName componentName;

   ServiceConnectionInfo(ICustomTabsService service, ServiceCallback callback, ComponentName componentName) {
      this.service = service;
      this.callback = callback;
      this.componentName = componentName;
   }

   IBinder getBinder() {
      return this.callback.asBinder();
   }

   ComponentName getComponentName() {
      return this.componentName;
   }
}
