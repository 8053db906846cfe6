package unnamed;

public interface PreferenceHost extends ContextElement, ChildElement {

    /**
     * Every implementer shares PreferenceHostKey.INSTANCE as its default settings key.
     */
    PreferenceHostKey DEFAULT_SETTINGS = PreferenceHostKey.INSTANCE;
}
