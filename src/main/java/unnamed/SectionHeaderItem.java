package unnamed;

import java.util.Objects;

/**
 * The header row that SettingsToolbarFragment and SelectToolbarLayoutFragment put before each section's toolbars in
 * their lists; it holds the section it heads (a Section there, a ToolbarSection here). Two headers of the same
 * section are the same row.
 */
public final class SectionHeaderItem {
    public final Object section;

    public SectionHeaderItem(Object section) {
        this.section = section;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionHeaderItem && Objects.equals(this.section, ((SectionHeaderItem) other).section);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.section);
    }
}
