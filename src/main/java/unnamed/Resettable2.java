// CrashlyticsLogger's header names "Resettable" for another thing than unnamed.Resettable (decision 15): Firebase's
// component-registrar processor role. Its member (wrapComponents) moved to build-tools/library-kinds (decision 51).
package unnamed;

public interface Resettable2 {
}
