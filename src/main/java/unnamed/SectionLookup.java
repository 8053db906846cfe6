package unnamed;

/**
 * The toolbar-layout section stored under an id (SelectToolbarLayoutFragment reads a ToolbarSectionState's
 * sectionId, OrientationSettingsFragment a toolbar's stored position): the Section whose id it is, or TOP when no
 * section has it, as SettingsToolbarFragment falls back.
 */
public final class SectionLookup {
    private SectionLookup() {
    }

    public static Section fromId(int id) {
        for (Section section : Section.VALUES) {
            if (section.id == id) {
                return section;
            }
        }
        return Section.TOP;
    }
}
