// The toolbar section key that MarkerValue.resolveSettings switches on by ordinal (0 tab, 1 url, 2 progress,
// 3 custom toolbar); SettingsToolbarFragment hands it its ToolbarItem rows' item.
package unnamed;

public interface ViewStateKind {
    int ordinal();
}
