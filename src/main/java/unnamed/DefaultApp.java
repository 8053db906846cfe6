/*
 * String-valued app choice that implements both AppIdentifier and AppOption, with equality, hash
 * and toString all based on its text.
 */
package unnamed;

public final class DefaultApp
implements AppIdentifier, AppOption {
    public final String text;

    public DefaultApp(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DefaultApp) {
                DefaultApp other = (DefaultApp) object;
                // equals and hashCode dereference text without a null check, so text must be
                // non-null for them to work.
                if (this.text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return FileUtils2.buildDescription("DefaultApp(text=", this.text, ")");
    }
}
