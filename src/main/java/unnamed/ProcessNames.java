// The current process's name where Application.getProcessName (API 28) is not there: ActivityThread.currentProcessName,
// found by reflection; null when it cannot be read. CompatApi and PlatformCompatKt fall back on it.
package unnamed;

public final class ProcessNames {
    private ProcessNames() {
    }

    public static String currentProcessName() {
        try {
            Object name = Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static String getCurrentProcessName() {
        return currentProcessName();
    }
}
