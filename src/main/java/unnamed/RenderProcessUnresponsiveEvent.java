/*
 * Value event naming an unresponsive render process by view id and renderer hash; equality,
 * hashing and text all use both ints, and onChanged writes them under snake-case keys for the
 * event named render_process_unresponsive.
 */
package unnamed;

public final class RenderProcessUnresponsiveEvent implements NamedHandler {
    public final int viewId;
    public final int rendererHash;

    public RenderProcessUnresponsiveEvent(int viewId, int rendererHash) {
        this.viewId = viewId;
        this.rendererHash = rendererHash;
    }
    @Override
    public final String toString() {
        return "RenderProcessUnresponsive(viewId=" + viewId + ", rendererHash=" + rendererHash + ")";
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(viewId);
        // Standard 31-multiplier combine: with viewId 1 and rendererHash 2 the hash is 1*31+2 =
        // 33.
        h = h * 31 + Integer.hashCode(rendererHash);
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; other types, including null, fail the
        // instanceof check.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderProcessUnresponsiveEvent)) {
            return false;
        }
        RenderProcessUnresponsiveEvent that = (RenderProcessUnresponsiveEvent) other;
        if (!(viewId == that.viewId)) {
            return false;
        }
        if (!(rendererHash == that.rendererHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onChanged(EventBuilder writer) {
        // putValue takes the value first and the key second.
        writer.putValue(viewId, "view_id");
        writer.putValue(rendererHash, "renderer_hash");
    }
    @Override
    public final String getName() {
        return "render_process_unresponsive";
    }
}
