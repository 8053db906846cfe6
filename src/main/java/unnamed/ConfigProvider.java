/*
 * Interface for a source that hands out a ComponentHolder through getConfig.
 */
package unnamed;

public interface ConfigProvider {

    ComponentHolder getConfig();
}
