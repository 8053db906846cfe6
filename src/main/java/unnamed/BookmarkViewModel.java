package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The bookmark list screens' view model (BookmarkFragment, BookmarkPickFragment): the store, the folder
 * shown and its items, and the search text (the two screens' versions set it as query or searchQuery).
 * initialize/load launch TaskContinuation kind 7, which waits for the store's load state, shows the root's
 * items and then emits loaded.
 */
public final class BookmarkViewModel extends ViewModel {
    public final BookmarkRepository repository;
    public BookmarkFolder currentFolder;
    public String query = "";
    public String searchQuery = "";
    public boolean searching;
    public final MutableSharedFlow loaded = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    private List items = CollectionsKt.emptyList();

    public BookmarkViewModel(BookmarkRepository repository) {
        this.repository = repository;
        this.currentFolder = repository.root;
    }

    /** Starts loading the list once per screen instance. */
    public final void initialize() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new TaskContinuation((byte) 7, null, this), 3);
    }

    public final void load() {
        initialize();
    }

    /**
     * Shows the loaded tree: the shown folder is found again in it by id (BookmarkFragment starts this again when it is
     * recreated over this kept view model, as on a rotation); the store's root when it is gone.
     */
    public final void showItems(List items) {
        BookmarkFolder shown = ViewUtils.findChildById(repository.root, currentFolder.getId());
        if (shown != null) {
            navigateTo(shown);
            return;
        }
        this.currentFolder = repository.root;
        this.items = items;
    }

    /** Opens a folder. */
    public final void navigateTo(BookmarkFolder folder) {
        this.currentFolder = folder;
        this.items = folder;
    }

    /** Goes up to a parent folder (the back press's name for navigateTo). */
    public final void openFolder(BookmarkFolder folder) {
        navigateTo(folder);
    }

    /** Opens the group the screen picked (a folder of the tree). */
    public final void setResults(GroupMatch group) {
        if (group instanceof BookmarkFolder) {
            this.currentFolder = (BookmarkFolder) group;
        }
        this.items = group;
    }

    /** Opens a folder found in the store's tree (BookmarkFragment's start folder: the saved or last id). */
    public final void setResults(BookmarkFolder folder) {
        navigateTo(folder);
    }

    /** The shown folder (ApplyResultToastCoroutine imports into it: `viewModel.current.id`). */
    public final BookmarkFolder getCurrent() {
        return this.currentFolder;
    }

    /** The sites matching the search text while searching, else the shown folder's items. */
    public final List getItems() {
        String text = searchQuery.length() > 0 ? searchQuery : query;
        if (searching || text.length() > 0) {
            return new ArrayList(repository.searchBookmarkSites(text, Integer.MAX_VALUE));
        }
        return items;
    }
}
