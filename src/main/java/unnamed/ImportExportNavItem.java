/*
 * Shared navigation entry for ImportExportFragment, built from a resource id, the fragment's class
 * name and DefaultNavCategory.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class ImportExportNavItem extends LazyPreferenceHolder {
    public static final ImportExportNavItem INSTANCE = new ImportExportNavItem(2132148274, ImportExportFragment.class.getName(), DefaultNavCategory.INSTANCE);

    public ImportExportNavItem(int i, String s, NavCategory category) {
        super(i, s, category);
    }
}
