/*
 * Wraps a bound custom-tabs browser service. The static bindService starts the connection. The
 * connection then supplies the service that a client is built around. The client opens sessions
 * and asks the service to warm up. RemoteException from the service becomes null or false instead
 * of propagating. Session events from the service pass through SessionCallback, which replays them
 * on the main thread's Handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class CustomTabsClient {
    private final ComponentName componentName;
    private final ICustomTabsService service;

    CustomTabsClient(ICustomTabsService service2, ComponentName componentName2) {
        this.service = service2;
        this.componentName = componentName2;
    }

    public static boolean bindService(Context context, String packageName, CustomTabsConnection connection) {
        // The action string selects any service that handles custom tabs; an empty or null package
        // leaves the intent implicit.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // Returns whether binding started; the service itself arrives later through the
        // connection.
        return context.bindService(intent, connection, 33);
    }

    public CustomTabsSession newSession(SessionListener callback) {
        // The listener is wrapped before the request so the service receives a binder it can call
        // back on.
        SessionCallback semanticCallback = new SessionCallback(this, callback);
        try {
            // A refusal from the service and a RemoteException both give null, so callers must
            // check for null before using a session.
            if (!this.service.newSession(semanticCallback)) {
                return null;
            }
            // The session shares the same service, the callback wrapper and the component name.
            return new CustomTabsSession(this.service, semanticCallback, this.componentName);
        } catch (RemoteException e) {
            return null;
        }
    }

    public boolean keepAlive(long minIntervalSeconds) {
        try {
            // The value is passed straight to the service's warmup, and a dead connection reports
            // false.
            return this.service.warmup(minIntervalSeconds);
        } catch (RemoteException e) {
            return false;
        }
    }

    // Forwards service callbacks to the listener on the main thread
    static class SessionCallback extends ICustomTabsCallback.Stub {
        private final SessionListener callback;
        /**
         * Created on the main looper at construction, so posts run on the main thread whatever
         * thread delivers the binder call.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        SessionCallback(CustomTabsClient client, SessionListener callback) {
            this.callback = callback;
        }

        @Override
        public void extraCallback(final String callbackName, final Bundle args) {
            // A null listener drops the event instead of posting work that would fail.
            if (callback == null) {
                return;
            }
            // The arguments are captured as finals so the posted Runnable sees them after this
            // call returns; posts run in the order received.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.extraCallback(callbackName, args);
                }
            });
        }

        @Override
        public void onPostMessage(final String message, final Bundle extras) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Message text and extras reach the listener unchanged, only moved to the main
                    // thread.
                    callback.onPostMessage(message, extras);
                }
            });
        }

        @Override
        public void onNavigationEvent(final int navigationEvent, final Bundle extras) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The navigation event code is forwarded as-is; this class gives it no
                    // meaning.
                    callback.onNavigationEvent(navigationEvent, extras);
                }
            });
        }

        @Override
        public void onMessageChannelReady(final Bundle extras) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the extras are forwarded, so the listener learns of channel readiness
                    // with no other data.
                    callback.onMessageChannelReady(extras);
                }
            });
        }

        @Override
        public void onRelationshipValidationResult(final int relation, final Uri requestedOrigin, final boolean result, final Bundle extras) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // All four values reach the listener together in one posted call, so it sees
                    // them as one result.
                    callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
                }
            });
        }
    }
}
