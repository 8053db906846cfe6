// Named only by ItemProvider2.getConfig() (and ListItemProvider, which hands it on), which calls nothing through it; no file shows more of it.
package unnamed;

public interface ProviderConfig {
}
