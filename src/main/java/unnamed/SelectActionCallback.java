// Named only by the action picker (action_settings SelectActionActivity) as an interface it implements; no file calls
// through it, so it has no members (the picker's own returnSelectedAction hands the choice back).
package unnamed;

public interface SelectActionCallback {
}
