/*
 * Chooses the process-wide delay provider once, when the class is initialized. The main UI
 * dispatcher is used only if the kotlinx.coroutines.main.delay system property parses as true. If
 * the property is unset, unreadable or any other value, BackgroundExecutor.INSTANCE is used.
 */
package unnamed;

public abstract class MainDispatcherLoader {
   public static final DelayProvider MAIN_DISPATCHER;

   static {
      int marker = SystemProps.marker;
      String property = null;

      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
         // Property not readable; treated as unset.
      }

      DelayProvider delay;
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         delay = BackgroundExecutor.INSTANCE;
      } else {
         SchedulerDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
         UiDispatcher mainDispatcher = AppModule.mainDispatcher;
         delay = mainDispatcher;
         UiDispatcher immediate = mainDispatcher.immediate;
         // Also falls back to BackgroundExecutor when no main dispatcher is registered.
         if (delay == null) {
            delay = BackgroundExecutor.INSTANCE;
         }
      }

      MAIN_DISPATCHER = delay;
   }
}
