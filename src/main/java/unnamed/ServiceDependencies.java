/*
 * Holds the file logger and the data store passed in at construction as final fields of a
 * ServiceComponent.
 */
package unnamed;

public final class ServiceDependencies implements ServiceComponent {
   public final FileLogger logger;
   public final DataStore dispatcher;

   public ServiceDependencies(FileLogger logger, DataStore dispatcher) {
      this.logger = logger;
      this.dispatcher = dispatcher;
   }
}
