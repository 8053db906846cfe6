// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionA kind 1); FactoryDefinitionA, TabFileStore, ScheduledTaskTracker, SharedStateHandle only name it as a type, so no file shows more of it.
package unnamed;

public interface Storage {
    /** TabHolder's stored-value kind reads and writes its key here (GUESS: the app's SharedPreferences). */
    default android.content.SharedPreferences prefs() {
        return AppContainer.INSTANCE.getPreferenceStore().getSharedPreferences();
    }
}
