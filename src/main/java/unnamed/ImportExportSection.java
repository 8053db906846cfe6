package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class ImportExportSection extends SettingsNode {
    /**
     * The import/export entry under the root group, opened by ImportExportFragment (the one
     * settings fragment without a node of its own). Its XML is 0x7f160028, the id between the
     * flags (0x7f160027) and root (0x7f160029) screens.
     */
    public static final ImportExportSection INSTANCE = new ImportExportSection(
        2132148264,
        ImportExportFragment.class.getName(),
        SettingsRootGroup.ROOT,
        "import-export"
    );

    public ImportExportSection(int titleRes, String fragmentClass, VisibilityRule parent, String key) {
        super(titleRes, fragmentClass, parent, key);
    }
}
