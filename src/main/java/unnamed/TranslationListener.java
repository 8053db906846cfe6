package unnamed;

/**
 * Told by the translation language dialogs after they store a new language, so that the language
 * settings screen reloads its summary.
 */
public interface TranslationListener {
    void onTranslationLanguageUpdate();
}
