// Named only by DomainSettingsDialog's implements clause; no file shows more of it.
package unnamed;

public interface DomainSettingsCallbacks {
}
