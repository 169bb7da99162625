/*
 * Decides which heartbeat kinds are due for a given SDK string. It asks storage for an SDK check
 * and a global check at the same moment and folds them into COMBINED, GLOBAL, SDK or NONE.
 * getComponent assembles a component description from HeartBeatInfo.class, Context.class,
 * HeartBeatDependency.class and HeartBeatInfoFactory. access$000 builds an instance from a
 * container's Context and dependency set.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private static final ThreadFactory threadFactory = SingletonThreadFactory.getInstance();

    private HeartBeatStorageProvider<HeartBeatStorage> storage;
    private final Executor executor;

    DefaultHeartBeatInfo(Context context, Set<HeartBeatDependency> set) {
        // The pool has 0 core threads, at most 1 thread and an unbounded queue, so queued tasks
        // run one at a time. An idle thread ends after 30 seconds. Threads come from the shared
        // SingletonThreadFactory.
        this(new com.google.firebase.components.w(HeartBeatStorageLoader.of(context)), set, new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory));
    }

    public static com.google.firebase.components.d<HeartBeatInfo> getComponent() {
        com.google.firebase.components.d.b builder = com.google.firebase.components.d.a(HeartBeatInfo.class);
        builder.b(com.google.firebase.components.q.i(Context.class));
        builder.b(com.google.firebase.components.q.j(HeartBeatDependency.class));
        builder.f(HeartBeatInfoFactory.getInstance());
        return builder.d();
    }

    static HeartBeatInfo access$000(com.google.firebase.components.e container) {
        return new DefaultHeartBeatInfo(container.a(Context.class), container.b(HeartBeatDependency.class));
    }

    static HeartBeatStorage access$100(Context context) {
        return HeartBeatStorage.getInstance(context);
    }

    static Thread access$200(Runnable runnable) {
        // Names each executor thread "heartbeat-information-executor".
        return new Thread(runnable, "heartbeat-information-executor");
    }

    @Override
    public HeartBeatInfo.HeartBeatResult getHeartBeatResult(String str) {
        // One clock read feeds both checks, so they judge the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldSendSdkHeartBeat = storage.get().shouldSendSdkHeartBeat(str, currentTimeMillis);
        boolean shouldSendGlobalHeartBeat = storage.get().shouldSendGlobalHeartBeat(currentTimeMillis);
        // Both due gives COMBINED; only global gives GLOBAL; only SDK gives SDK. For example, SDK
        // true and global false returns SDK.
        if (shouldSendSdkHeartBeat && shouldSendGlobalHeartBeat) {
            return HeartBeatInfo.HeartBeatResult.COMBINED;
        }
        if (shouldSendGlobalHeartBeat) {
            return HeartBeatInfo.HeartBeatResult.GLOBAL;
        }
        if (shouldSendSdkHeartBeat) {
            return HeartBeatInfo.HeartBeatResult.SDK;
        }
        return HeartBeatInfo.HeartBeatResult.NONE;
    }

    DefaultHeartBeatInfo(HeartBeatStorageProvider<HeartBeatStorage> iStorage, Set<HeartBeatDependency> set, Executor executor2) {
        this.storage = iStorage;
        this.executor = executor2;
    }
}
