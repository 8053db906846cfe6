// The action that an ExportAction carries: ParcelCreatorDispatcher kind 25 reads it back as a Parcelable, and
// ClickHandler kind 7 opens it as a BrowserAction (BrowserActivity.openPageOnView, whose BrowserAction is unnamed.Action:
// so it is an Action too). No file shows more of it.
package unnamed;

import android.os.Parcelable;

public interface ActionPayload extends Parcelable, BrowserAction, Action {
}
