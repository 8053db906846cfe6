// One web message listener of a WebTab (WebTab.messageListeners): its id and the reply proxy that posts messages to
// the page.
package unnamed;

public final class PhysicalPosition {
    public final String key;
    public final ReplyProxyWrapper value;

    public PhysicalPosition(String key, ReplyProxyWrapper value) {
        this.key = key;
        this.value = value;
    }
}
