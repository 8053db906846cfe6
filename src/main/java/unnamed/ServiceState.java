package unnamed;

public enum ServiceState {
   ENABLED,
   DISABLED,
   RUNNING,
   FAILED,
   UNKNOWN;
}
