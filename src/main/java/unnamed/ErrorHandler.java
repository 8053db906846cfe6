/*
 * Callback pair that receives either a thrown exception or an installation state result.
 */
package unnamed;

public interface ErrorHandler {
    boolean handleException(Exception exc);

    boolean handleResult(InstallationState installationState);
}
