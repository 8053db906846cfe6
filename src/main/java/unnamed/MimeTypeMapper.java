package unnamed;

/**
 * The type MimeTypeResolver (DefinitionBlock 11) is bound to in Koin besides its own class.
 */
public interface MimeTypeMapper {
}
