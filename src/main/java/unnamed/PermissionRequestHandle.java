// Named only by DialogClickHandler2 kind 5 that no file creates; members from those calls.
package unnamed;

public interface PermissionRequestHandle {
    void deny(String reason);
}
