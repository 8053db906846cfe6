/*
 * Marker holding an image source; its toString always reports a null color filter and the content
 * scale formatted from the value 2.
 */
package unnamed;

public final class BackgroundModifier2 implements ContentMarker {

    public final ImageSource imageProvider;


    public BackgroundModifier2(ImageSource imageProvider) {
        this.imageProvider = imageProvider;
    }

    public String toString() {
        return "BackgroundModifier(colorFilter=" + (Void)null + ", imageProvider=" + this.imageProvider + ", contentScale=" + ContentScaleFormat.valueToString(2) + ")";
    }
}
