// Stands for androidx.activity.result.contract.ActivityResultContracts.OpenDocument: FilterListFragment opens the filter
// file with it (launch(new String[]{"text/plain"})); kind 0 is the only kind any file creates.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class OpenDocumentContract extends ActivityResultContracts.OpenDocument {
    public final byte kind;

    public OpenDocumentContract(byte kind) {
        this.kind = kind;
    }
}
