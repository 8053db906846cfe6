package unnamed;

/**
 * The type AdBlockSettingsFragment reads its delegate as: the AdBlockPresenter that
 * ProviderFactory3 kind 7 builds. No Java caller calls a member through it.
 */
public interface AdBlockDelegate {
}
