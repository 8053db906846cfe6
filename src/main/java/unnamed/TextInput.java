package unnamed;

/**
 * Pairs the current text with whether it passes validation.
 */
public interface TextInput {
    boolean isValid();

    String getText();
}
