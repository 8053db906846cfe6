// The callback of ActionDialogPresenter's free text dialog: DialogActionListener3 kind 0 invokes it (as the u32 Function1) with the entered text, or null when the field is empty.
package unnamed;

public interface TextInputCallback extends u32 {
}
