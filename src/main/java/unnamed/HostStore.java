// Named only by DialogClickHandler2's default kind that no file creates; members from those calls.
package unnamed;

/** Holds the stored record (an SslHostRecord there) as data. */
public class HostStore {
    public Object data;
}
