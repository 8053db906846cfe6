package unnamed;

/**
 * The text-field content of a dialog (EditTextBinding); declares no members.
 */
public interface TextFieldContent {
}
