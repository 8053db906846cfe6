/*
 * Task callback whose pending description names the tag of its completer handle, which it reads
 * through the completer's reference.
 */
package unnamed;

public final class CompleterFuture extends TaskCallback {
    public final CompleterRef completer;

    public CompleterFuture(CompleterRef completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        // The reference may return null once the handle is gone; that case yields a fixed message,
        // otherwise the text is built as tag=[...].
        CompleterHandle handle = (CompleterHandle) this.completer.completerReference.get();
        if (handle == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("tag=[");
        builder.append(handle.tag);
        builder.append("]");
        return builder.toString();
    }

}
