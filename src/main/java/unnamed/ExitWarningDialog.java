// Named only by DialogActionListener2 kind 6 that no file creates; members from those calls.
package unnamed;

/** The exit-warning dialog whose OK button confirms leaving; what confirming does is its implementer's. */
public interface ExitWarningDialog {
    void confirmExit();
}
