// Ruling 110(d): the class shape of BookmarkStore (a view model made with the BrowsingDataCleaner; AppModuleDefinitions
// kind 5, which no file creates). BookmarkStore (the window's bookmark bean) keeps the name. No file calls a member.
package unnamed;

import androidx.lifecycle.ViewModel;

public final class BookmarkStore2 extends ViewModel {
    public final BrowsingDataCleaner cleaner;

    public BookmarkStore2(BrowsingDataCleaner cleaner) {
        this.cleaner = cleaner;
    }
}
