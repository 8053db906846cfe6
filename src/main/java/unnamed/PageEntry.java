// The saved-page row of the saved list (ListAdapter3 tells it from FolderEntry; ListSubmitter and DeleteItemAction
// kind 15 read its title and url). Members from those calls; BitmapLoadCoroutine's dead kinds 16/20 read its `page`
// (a type in no file) for the url: the row itself (GUESS).
package unnamed;

public class PageEntry extends ListEntry {
    public PageEntry(String title, String url, String subtitle) {
        super(title, url, subtitle);
    }

    /** When the page was saved (ListSubmitter's row shows it relative to now); no file sets it. */
    public long time;

    public final long getTime() {
        return time;
    }

    /** The page the row stands for, whose url BitmapLoadCoroutine kinds 16 and 20 load the favicon of: the row itself. */
    public final ListEntry getPage() {
        return this;
    }
}
