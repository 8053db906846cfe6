/*
 * Serializable record of an autocomplete source with an id, name, URL, type and optional user
 * agent; equals, hashCode and toString cover all five fields. The mask constructor takes a
 * presence bitmask n, requires the name, url and type bits, and fills the id and user agent with
 * defaults when their bits are clear. The three-argument constructor sets the type to "standard"
 * and draws a random id.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AutocompleteSource {
    public final int id;
    public final String name;
    public final String type;
    public final String url;
    public final String userAgent;

    public static final AutocompleteSourceCompanion Companion = new AutocompleteSourceCompanion();

    /** The serializer as Kotlin callers name it (AutocompleteSource.serializer()): the same as Companion.serializer(). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AutocompleteSource> serializer() {
        return (kotlinx.serialization.KSerializer<AutocompleteSource>) (kotlinx.serialization.KSerializer<?>) AutocompleteSourceSerializer.INSTANCE;
    }

    public AutocompleteSource(int n, int id, String name, String url, String type, String userAgent) {
        super();
        // Bits 1-3 mark name, url and type, which must all be present.
        if (14 != (n & 0xe)) {
            // Example: n = 0b1011 lacks bit 2 (value 4), so n & 0xe is 10, not 14, and
            // construction fails here.
            ErrorUtils.throwMissingFieldException(n, 14, AutocompleteSourceSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would still end the constructor with a
            // NullPointerException.
            throw null;
        }
        // Bit 0 marks the id; when it is clear, a random id from 1 to 0xFFFFFF is drawn. Two
        // decodes of the same id-less input therefore usually compare unequal.
        this.id = ((n & 1) == 0) ? kotlin.random.Random.Default.nextInt(1, 0x1000000) : id;
        this.name = name;
        this.url = url;
        this.type = type;
        // Bit 4 marks the optional user agent, which stays null when absent.
        if ((n & 16) == 0) {
            this.userAgent = null;
        }
        else {
            this.userAgent = userAgent;
        }
    }

    public AutocompleteSource(String name, String url, String userAgent) {
        this.name = name;
        this.url = url;
        this.type = "standard";
        this.userAgent = userAgent;
        // Because equals compares id, two sources built here from identical arguments almost never
        // compare equal.
        this.id = kotlin.random.Random.Default.nextInt(1, 0x1000000);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteSource)) {
            return false;
        }
        AutocompleteSource other = (AutocompleteSource) obj;
        if (id != other.id) {
            return false;
        }
        if (!ErrorUtils.areEqual(name, other.name)) {
            return false;
        }
        if (!ErrorUtils.areEqual(url, other.url)) {
            return false;
        }
        if (!ErrorUtils.areEqual(type, other.type)) {
            return false;
        }
        return ErrorUtils.areEqual(userAgent, other.userAgent);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, url and type through hashStep with factor 31, then adds the user agent's
        // hash, or 0 when it is null.
        int i = FileUtils2.hashStep(FileUtils2.hashStep(FileUtils2.hashStep(Integer.hashCode(id) * 31, name, 31), url, 31), type, 31);
        return i + (userAgent == null ? 0 : userAgent.hashCode());
    }

    @Override
    public final String toString() {
        return "AutocompleteSource(id=" + id + ", name=" + name + ", url=" + url + ", type=" + type + ", userAgent=" + userAgent + ")";
    }
}
