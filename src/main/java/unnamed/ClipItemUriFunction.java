package unnamed;

/** The ClipData.Item::getUri reference under the name FileChooserResultHandler reads: UriGetter's. */
public final class ClipItemUriFunction {
    public static final UriGetter GET_URI_REF = UriGetter.INSTANCE;

    private ClipItemUriFunction() {
    }
}
