package unnamed;

/**
 * The type under which the Koin definition of LocaleManager2 also binds it (its
 * TypeBindingConfigurer). No member is called through it.
 */
public interface LocaleHandler {
}
