package unnamed;

/**
 * The type AppContextProvider (DefinitionBlock 26) is bound to in Koin besides its own class.
 */
public interface ContextSource {
}
