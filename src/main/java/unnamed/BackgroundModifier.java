/*
 * Content marker holding a ColorProvider; only toString is overridden, so two instances are equal
 * only if they are the same object.
 */
package unnamed;

public final class BackgroundModifier implements ContentMarker {
    public final ColorProvider colorProvider;

    @Override
    public final String toString() {
        return "BackgroundModifier(colorProvider=" + this.colorProvider + ")";
    }

    public BackgroundModifier(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

}
