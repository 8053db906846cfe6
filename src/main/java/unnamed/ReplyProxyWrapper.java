/*
 * Holds a JsReplyProxyBoundaryInterface reference, set once at construction.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyWrapper {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyWrapper(final JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
