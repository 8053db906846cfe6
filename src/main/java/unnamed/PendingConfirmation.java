// Named only by DialogActionListener2 kind 26 that no file creates; members from those calls.
package unnamed;

/** Something waiting on a dialog's OK; the button confirms it. */
public interface PendingConfirmation {
    void confirm();
}
