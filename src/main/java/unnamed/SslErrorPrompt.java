// Named only by DialogClickHandler2's default kind that no file creates; members from those calls.
package unnamed;

/** The SSL error dialog's state: the store of hosts the user chose to remember and the tab the error came from. */
public class SslErrorPrompt {
    public HostStore store;
    public BrowserTab tab;
}
