/*
 * Holds two distinct SignalChannel instances, both created with the holder.
 */
package unnamed;

public final class DualChannelHolder extends CoroutineUtils {

    public final SignalChannel firstChannel = new SignalChannel();
    public final SignalChannel secondChannel = new SignalChannel();

}
