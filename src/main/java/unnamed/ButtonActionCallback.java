// Named only by action_settings ButtonActionActivity as an interface it implements; no file calls through it, so it
// has no members (the screen's own returnButtonAction hands the choice back), as SelectActionCallback.
package unnamed;

public interface ButtonActionCallback {
}
