package unnamed;

/**
 * The host type the action_settings ActionActivity implements (the built ActionCallback
 * is the dialog-result callback of the same name). ActionDialogFragment calls no member of its host.
 */
public interface ActionCallback3 {
}
