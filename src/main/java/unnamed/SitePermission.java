// Named only by DialogClickHandler2 kind 5 that no file creates; members from those calls.
package unnamed;

/** A site's stored camera and microphone permission (2 = denied there) and when it was last changed. */
public class SitePermission {
    public int camera;
    public int microphone;
    public long updatedAt;
}
