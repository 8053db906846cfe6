// CrashlyticsLogger's header names "Resettable" for another thing than unnamed.Resettable: Firebase's
// component-registrar processor role. Its member (wrapComponents) is in build-tools/library-kinds/CrashlyticsLogger.java.txt.
package unnamed;

public interface Resettable2 {
}
