package unnamed;

/**
 * The type ActionSettingsFragment reads its gesture delegate as: the WrapperDelegate that
 * ActionDelegateFactory kind 0 builds. No caller calls a member through it.
 */
public interface GestureDelegate {
}
