/*
 * Dependency-injection factory: get pulls a Context2 from the provider on each call and converts
 * it with JobSchedulingUtil.toJobScheduler.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.g;

public final class JobInfoFactory implements Factory<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> {
  public JobInfoFactory(Provider<Context2> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  private final Provider<Context2> schedulerProvider;

  public static g provideJobInfo(Context2 context) {
    g jobInfo = JobSchedulingUtil.toJobScheduler(context);
    // A null conversion result fails here with the given message instead of reaching the caller.
    Preconditions.checkNotNull(jobInfo, "Cannot return null from a non-@Nullable @Provides method");
    return jobInfo;
  }

  public static JobInfoFactory create(Provider<Context2> provider) {
    return new JobInfoFactory(provider);
  }

  @Override
  public g get() {
    return provideJobInfo(schedulerProvider.get());
  }
}
