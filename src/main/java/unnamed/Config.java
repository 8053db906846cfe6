// The connection-state type that the ad-block filter updater's beans (FactoryDefinitionA: JobController, Updater)
// take from Koin and that ConnectivityMonitor implements; no file shows a member of it.
package unnamed;

public interface Config {
}
