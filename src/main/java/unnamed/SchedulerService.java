// Named only by the Koin bean TimedJobScheduler's implements clause (FeatureBeanFactory); no file calls anything through it.
package unnamed;

public interface SchedulerService {
}
