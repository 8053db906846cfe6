package unnamed;

/**
 * The type of the object that shows the page-info dialogs (CertificateReporter); no caller calls
 * through it, so it declares nothing.
 */
public interface DialogRequestHandler {
}
