package unnamed;

import android.os.Bundle;

/**
 * The request that opens the action picker (SelectActionContract): which extra actions it offers,
 * and a bundle that comes back unchanged with the picked action.
 */
public class SelectionRequest {
    public final SelectionInfo selectionInfo;
    public final Bundle data;

    public SelectionRequest(SelectionInfo selectionInfo, Bundle data) {
        this.selectionInfo = selectionInfo;
        this.data = data;
    }
}
