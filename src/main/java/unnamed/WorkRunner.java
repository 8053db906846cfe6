// The Koin type TimedJobScheduler takes as its scheduler (FeatureBeanFactory kind 28). No file shows a member of it, so it declares none.
package unnamed;

public interface WorkRunner {
}
