package unnamed;

public abstract class SharedInstances {
   /**
    * Created once, when the class loads, and shared by every caller.
    */
   public static final EmitterWrapper instance;

   /** The main-thread executor DiagnosticsCollector attaches its installation-id listener on (TaskExecutors.MAIN_THREAD, as CrashMetadataReporter). */
   public static final java.util.concurrent.Executor primary = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

   static {
      instance = new EmitterWrapper();
   }
}
