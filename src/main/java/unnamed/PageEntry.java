// The saved-page row of the saved list (ListAdapter3 tells it from FolderEntry; ListSubmitter and DeleteItemAction
// kind 15 read its title and url). Members from those calls; BitmapLoadCoroutine's `page` is left out (its type shows
// in no file).
package unnamed;

public class PageEntry extends ListEntry {
    public PageEntry(String title, String url, String subtitle) {
        super(title, url, subtitle);
    }
}
