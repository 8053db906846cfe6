// Named only by WrapperDelegate's implements clause (ActionSettingsProvider's holder of a SessionItemList); no file calls anything through it.
package unnamed;

public interface SessionListApi {
}
