package unnamed;

/**
 * The link under a long press as the context menu reads it (ImageViewRef.getHitTestInfo): the
 * link's url and its text (extra), each null when the focused node has none.
 */
public final class HitTestInfo {
    public final String url;
    public final String extra;

    public HitTestInfo(String url, String extra) {
        this.url = url;
        this.extra = extra;
    }
}
