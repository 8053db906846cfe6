package unnamed;

/**
 * TabDialogFragment's name for the host its listener delegate looks up (TabSearchFragment's same line looks up
 * ActivityHost, which extends this): the browser window, which the dialog casts to BrowserActivity.
 */
public interface BrowserHost2 {
}
