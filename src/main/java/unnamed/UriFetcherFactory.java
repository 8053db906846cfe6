/*
 * Builds a fetcher for one input kind chosen by type. URI types check the scheme: file paths under
 * android_asset, content, data, plain files, jar:file and android.resource. Other types wrap a
 * Bitmap, byte array, ByteBuffer or Drawable without any check. A URI that does not match its
 * type's scheme gives null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class UriFetcherFactory implements FetcherFactory {
    public final byte type;

    public UriFetcherFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Transform createFetcher(Object obj, Options options, ImageLoader imageConfig) {
        Transform contentUriFetcher;
        // Each branch casts obj to the kind its type expects, so a mismatched input throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                UriModel urlModel = (UriModel) obj;
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                contentUriFetcher = Intrinsics.areEqual(urlModel.scheme, "file") && Intrinsics.areEqual(ListUtils.firstSegment(MathUtils.getPathSegments(urlModel)), "android_asset") ? new UriFetcher(urlModel, options, (byte) 0) : null;
                break;
            case 1:
                contentUriFetcher = new BitmapFetcher((Bitmap) obj);
                break;
            case 2:
                contentUriFetcher = new BufferFetcher((byte[]) obj, options, (byte) 0);
                break;
            case 3:
                contentUriFetcher = new BufferFetcher((ByteBuffer) obj, options, (byte) 1);
                break;
            case 4:
                UriModel urlModel2 = (UriModel) obj;
                contentUriFetcher = Intrinsics.areEqual(urlModel2.scheme, "content") ? new ContentUriFetcher(urlModel2, options) : null;
                break;
            case 5:
                UriModel urlModel3 = (UriModel) obj;
                contentUriFetcher = Intrinsics.areEqual(urlModel3.scheme, "data") ? new UriFetcher(urlModel3, options, (byte) 1) : null;
                break;
            case 6:
                contentUriFetcher = new BufferFetcher((Drawable) obj, options, (byte) 2);
                break;
            case 7:
                UriModel urlModel4 = (UriModel) obj;
                String scheme = urlModel4.scheme;
                // Accepts a null or file scheme with a non-null path, but not android_asset file
                // URIs, which type 0 handles; e.g. a bare /data/x.png path gets UriFetcher kind 2.
                if ((scheme == null || Intrinsics.areEqual(scheme, "file")) && urlModel4.path != null) {
                    Bitmap.Config[] configArr2 = BitmapConfigs.CONFIGS;
                    if (!Intrinsics.areEqual(urlModel4.scheme, "file") || !Intrinsics.areEqual(ListUtils.firstSegment(MathUtils.getPathSegments(urlModel4)), "android_asset")) {
                        contentUriFetcher = new UriFetcher(urlModel4, options, (byte) 2);
                        break;
                    }
                }
                contentUriFetcher = null;
                break;
            case 8:
                UriModel urlModel5 = (UriModel) obj;
                // The scheme must equal the whole string "jar:file".
                contentUriFetcher = Intrinsics.areEqual(urlModel5.scheme, "jar:file") ? new UriFetcher(urlModel5, options, (byte) 3) : null;
                break;
            default:
                UriModel urlModel6 = (UriModel) obj;
                // The default branch covers every type value other than 0 through 8.
                contentUriFetcher = Intrinsics.areEqual(urlModel6.scheme, "android.resource") ? new UriFetcher(urlModel6, options, (byte) 4) : null;
                break;
        }
        return contentUriFetcher;
    }
}
