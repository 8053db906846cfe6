package unnamed;

/**
 * The repository the browser window's toolbars, menu popup and quick control are built with
 * (ToolbarManager, TabBar, ItemPopup, TabHolder, ...). No file calls a member on it: it is a bean
 * type (ModuleTypeFilter case 28 binds it, ExtendedMarker extends it).
 */
public interface PreferenceRepository {
}
