package unnamed;

import kotlin.reflect.KProperty;

/**
 * One string preference of a preferences class, read as a value: the delegate the class holds for
 * it, with the class and the property it backs (AppPrefs.downloadFolder()).
 */
public final class StringPreference {
    public final ComponentHolder2 delegate;
    public final Object owner;
    public final KProperty property;

    public StringPreference(ComponentHolder2 delegate, Object owner, KProperty property) {
        this.delegate = delegate;
        this.owner = owner;
        this.property = property;
    }

    public final String value() {
        return (String) this.delegate.getValue(this.owner, this.property);
    }
}
