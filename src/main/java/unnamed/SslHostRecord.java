// Named only by DialogClickHandler2's default kind that no file creates; members from those calls.
package unnamed;

import java.util.Collection;

/** The hosts the SSL error dialog records. */
public class SslHostRecord {
    public Collection hosts;
}
