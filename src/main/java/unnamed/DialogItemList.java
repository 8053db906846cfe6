package unnamed;

import java.util.ArrayList;

/**
 * The entries of DownloadFolderDialog's folder list, in the order shown; kind records which dialog
 * built the list (the download-folder dialog builds kind 0).
 */
public final class DialogItemList {
    public final byte kind;
    public final ArrayList<DialogItem> items = new ArrayList<>();

    public DialogItemList(byte kind) {
        this.kind = kind;
    }
}
