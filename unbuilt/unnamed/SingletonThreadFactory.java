/*
 * A shared ThreadFactory whose newThread hands each runnable to a static helper of
 * DefaultHeartBeatInfo and returns whatever thread it creates.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class SingletonThreadFactory implements ThreadFactory {
   private static final SingletonThreadFactory INSTANCE = new SingletonThreadFactory();

   private SingletonThreadFactory() {
   }

   public static ThreadFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      return DefaultHeartBeatInfo.access$200(runnable);
   }
}
