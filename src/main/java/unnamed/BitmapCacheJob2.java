/*
 * Lists the entries of the fragment's current directory as FileItem rows and returns them sorted
 * for display. invoke makes one row per entry, reads the saved sort choice from AppPreferences2,
 * turns it into a comparator, then applies that comparator within the directory and file groups.
 * The completion continuation is never stored, and the list is returned directly without
 * suspending.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ProfileFragment.loadFiles' block, run on the IO dispatcher: the rows of the directory the
 * fragment shows (currentDir), directories first, each group in the sort stored in
 * fileListSortType (SortTypes). A directory that cannot be read lists as empty.
 */
public final class BitmapCacheJob2 implements Function2<CoroutineScope, Continuation<? super List<FileItem>>, Object> {
    public final ProfileFragment fragment;

    public BitmapCacheJob2(ProfileFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<FileItem>> continuation) {
        List<FileItem> items = new ArrayList<>();
        File[] files = fragment.currentDir.listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(new FileItem(file, file.isFile(), file.isDirectory(), file.length(), file.lastModified(), false));
            }
        }
        AppPreferences2 prefs = AppContainer.INSTANCE.getAppPreferences2();
        // The stored sort is read through the property delegate as a Number and narrowed to int
        // before being mapped to a sort type.
        int sortValue = ((Number) prefs.fileListSortType.getValue(prefs, AppPreferences2.PROPERTIES[15])).intValue();
        Comparator<FileItem> order;
        // Any sort type other than the three listed falls back to ascending, case-insensitive name
        // order.
        switch (SortTypes.fromValue(sortValue)) {
            case NAME_DESC:
                // The whole comparator is reversed, so names "b", "A", "c" come out as c, b, A.
                order = Comparator.comparing(FileItem::getName, String.CASE_INSENSITIVE_ORDER).reversed();
                break;
            case SIZE_ASC:
                order = Comparator.comparingLong(item -> item.size);
                break;
            case SIZE_DESC:
                // The type witness gives the lambda a target type, which it would lack once
                // reversed() is chained.
                order = Comparator.<FileItem>comparingLong(item -> item.size).reversed();
                break;
            default:
                order = Comparator.comparing(FileItem::getName, String.CASE_INSENSITIVE_ORDER);
        }
        // The key is !isDirectory because false sorts before true, so directories lead; with
        // SIZE_ASC, a directory comes first, then files of 10 and 20 bytes.
        Collections.sort(items, Comparator.<FileItem, Boolean>comparing(item -> !item.isDirectory).thenComparing(order));
        return items;
    }
}
