// The type BrowserActivity's file-chooser lazy holds, as BrowserActivityPermissionCallback casts it before
// FileChooserResultHandler.handleResult: FileChooserResultHandler implements it. No file calls a member on it.
package unnamed;

public interface FileChooserHolder {
}
