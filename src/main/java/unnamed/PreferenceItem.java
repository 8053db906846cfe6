package unnamed;

/**
 * Value holder: every getter returns its constructor argument as passed, with no checks.
 */
public final class PreferenceItem implements MenuItem2 {

    public final String key;
    public final CharSequence title;
    public final String id;
    public final boolean visible;

    public PreferenceItem(String key, CharSequence title, String id, boolean visible) {
        this.key = key;
        this.title = title;
        this.id = id;
        this.visible = visible;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }
}
