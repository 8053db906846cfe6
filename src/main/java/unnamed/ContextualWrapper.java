/*
 * Adds ComponentInterface to AbstractCoroutineJob, passing both constructor arguments straight
 * through.
 */
package unnamed;

public final class ContextualWrapper extends AbstractCoroutineJob implements ComponentInterface {
    public ContextualWrapper(ResourceSource resourceSource, boolean z) {
        super(resourceSource, z);
    }
}
