package unnamed;

/**
 * The Koin type IntegrityVerifier is also bound as (TypeBindingConfigurer kind 27); no file calls a
 * member through it.
 */
public interface IntegrityListener {
}
