/*
 * Immutable pair of an image view reference and an image URL, exposed through the HasView and
 * HasImageUrl getters and compared by value. equals checks the view first and then the URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageData implements HasView, HasImageUrl {

    public final ImageViewRef view;
    public final String imageUrl;

    public ImageData(ImageViewRef view, String imageUrl) {
        super();
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public final ImageViewRef getView() {
        return this.view;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String toString() {
        return "Image(view=" + this.view + ", imageUrl=" + this.imageUrl + ')';
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the view's hash plus the URL's hash. Unlike equals, which accepts null
        // fields through Intrinsics.areEqual, this dereferences both fields, so both must be
        // non-null.
        int result = this.view.hashCode() * 31;
        return result + this.imageUrl.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageData)) {
            return false;
        } else {
            ImageData image = (ImageData)other;
            if (!Intrinsics.areEqual(this.view, image.view)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, image.imageUrl);
            }
        }
    }
}
