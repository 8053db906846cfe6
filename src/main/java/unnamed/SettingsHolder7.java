package unnamed;

/**
 * The holder ActionClickListener3's default kind reads (SettingsHolder is the Kotlin settings object,
 * another thing): the toolbar settings screen whose row toggles it hands on. No file creates it.
 */
public final class SettingsHolder7 {
    public final SettingsToolbarFragment fragment;

    public SettingsHolder7(SettingsToolbarFragment fragment) {
        this.fragment = fragment;
    }
}
