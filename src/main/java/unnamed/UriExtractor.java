package unnamed;

import android.content.ClipData;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Maps a dropped clip item to the Uri it holds, or null when it holds none (DragDropListener
 * takes the first item that gives one).
 */
public final class UriExtractor implements Function1<ClipData.Item, Uri> {
    public static final UriExtractor INSTANCE = new UriExtractor();

    @Override
    public final Uri invoke(ClipData.Item item) {
        return item.getUri();
    }
}
