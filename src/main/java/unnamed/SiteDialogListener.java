package unnamed;

/**
 * The listener the site dialogs (SiteDialog, IntentChooserDialog) look up on their host through a
 * kind-0 PropertyDelegate; the dialogs call it only after a cast to the browser activity, so the
 * type itself declares nothing.
 */
public interface SiteDialogListener {
}
