/*
 * Orders objects in one of many ways chosen by sortKey, a byte fixed at construction. Most keys
 * read a sort field through a property object and come in ascending and descending pairs made by
 * swapping the arguments. Other keys compare raw fields directly, and any sortKey outside 0 to 28
 * falls to the last branch, which orders ScrollPositionState values.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.content.UriPermission;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKey) {
            case 0:
                // Keys 0 and 2 sort by PATTERN ascending and descending. compareValues accepts
                // nulls and treats them as smallest.
                return ComparisonsKt.compareValues((Comparable) PatternProperty.PATTERN.get(obj), (Comparable) PatternProperty.PATTERN.get(obj2));
            case 1:
                // Keys 1 and 3 call compareTo directly, so the key of the receiving side must not
                // be null. Pairs 5/7, 6/8, 15/17 and 16/18 follow these same two patterns for
                // their own keys.
                return ((Comparable) IdProperty.idProperty.get(obj)).compareTo((Comparable) IdProperty.idProperty.get(obj2));
            case 2:
                return ComparisonsKt.compareValues((Comparable) PatternProperty.PATTERN.get(obj2), (Comparable) PatternProperty.PATTERN.get(obj));
            case 3:
                return ((Comparable) IdProperty.idProperty.get(obj2)).compareTo((Comparable) IdProperty.idProperty.get(obj));
            case 4:
                // Compares only the first element of each int array, smaller first.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 5:
                return ComparisonsKt.compareValues((Comparable) DateKey.INSTANCE.get(obj), (Comparable) DateKey.INSTANCE.get(obj2));
            case 6:
                return ((Comparable) TimeKey.INSTANCE.get(obj)).compareTo((Comparable) TimeKey.INSTANCE.get(obj2));
            case 7:
                return ComparisonsKt.compareValues((Comparable) DateKey.INSTANCE.get(obj2), (Comparable) DateKey.INSTANCE.get(obj));
            case 8:
                return ((Comparable) TimeKey.INSTANCE.get(obj2)).compareTo((Comparable) TimeKey.INSTANCE.get(obj));
            case 9:
                // Folders come first: the arguments are swapped, so true (a BookmarkFolder) sorts
                // before false.
                return Boolean.valueOf((CacheEntry) obj2 instanceof BookmarkFolder).compareTo((CacheEntry) obj instanceof BookmarkFolder);
            case 10:
                // The most recently accessed tab comes first.
                return Long.valueOf(((Tab) obj2).getLastAccessed()).compareTo(Long.valueOf(((Tab) obj).getLastAccessed()));
            case 11:
                String first = (String) obj;
                String second = (String) obj2;
                // Characters from index 4 up to the shorter length decide, and if they all match,
                // the shorter string comes first. For example, abcdX against zzzzY is settled by X
                // against Y, while abcd against abcdef compares no characters and returns -1 on
                // length.
                int min = Math.min(first.length(), second.length());
                // The first four characters are not compared
                for (int i = 4; i < min; i++) {
                    char firstChar = first.charAt(i);
                    char secondChar = second.charAt(i);
                    if (firstChar == secondChar) {
                        continue;
                    } else if (LangUtils.compareChars(firstChar, secondChar) < 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
                int firstLength = first.length();
                int secondLength = second.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                if (firstLength < secondLength) {
                    return -1;
                }
                return 1;
            case 12:
                View view = (View) obj;
                View otherView = (View) obj2;
                WeakHashMap viewMap = ViewRegistry.viewMap;
                float z = view.getZ();
                float otherZ = otherView.getZ();
                // Higher elevation sorts first. Equal values, and pairs involving NaN, give 0.
                if (z > otherZ) {
                    return -1;
                }
                if (!(z < otherZ)) {
                    return 0;
                }
                return 1;
            case 13:
                String firstPackage = (String) obj;
                // Rank -2 goes to the exact package name, -1 to names starting with the given
                // prefix, and 0 to the rest. Lower ranks come first, so the exact package leads.
                Integer firstRank = LangUtils.equal(firstPackage, "com.android.chrome") ? -2 : StringHelpers.startsWith(firstPackage, "com.chrome.", false) ? -1 : 0;
                String secondPackage = (String) obj2;
                int secondRank;
                if (LangUtils.equal(secondPackage, "com.android.chrome")) {
                    secondRank = -2;
                } else if (StringHelpers.startsWith(secondPackage, "com.chrome.", false)) {
                    secondRank = -1;
                } else {
                    secondRank = 0;
                }
                return ((Comparable) firstRank).compareTo((Object) Integer.valueOf(secondRank));
            case 14:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem otherItem = (OrderedItem) obj2;
                // Ascending by order, computed by subtraction.
                return orderedItem.order - otherItem.order;
            case 15:
                return ComparisonsKt.compareValues((Comparable) PathKey.INSTANCE.get(obj), (Comparable) PathKey.INSTANCE.get(obj2));
            case 16:
                return ((Comparable) PriorityKey.INSTANCE.get(obj)).compareTo((Comparable) PriorityKey.INSTANCE.get(obj2));
            case 17:
                return ComparisonsKt.compareValues((Comparable) PathKey.INSTANCE.get(obj2), (Comparable) PathKey.INSTANCE.get(obj));
            case 18:
                return ((Comparable) PriorityKey.INSTANCE.get(obj2)).compareTo((Comparable) PriorityKey.INSTANCE.get(obj));
            case 19:
                return ComparisonsKt.compareValues(ListUtils.toKey((String) obj), ListUtils.toKey((String) obj2));
            case 20:
                // The most recently persisted URI permission comes first.
                return Long.valueOf(((UriPermission) obj2).getPersistedTime()).compareTo(Long.valueOf(((UriPermission) obj).getPersistedTime()));
            case 21:
                return ComparisonsKt.compareValues(((ActivityInfoSource) obj).getComponent().toString(), ((ActivityInfoSource) obj2).getComponent().toString());
            case 22:
                // The later signalTime comes first.
                return Long.valueOf(((FdSignalPair) obj2).signalTime).compareTo(Long.valueOf(((FdSignalPair) obj).signalTime));
            case 23:
                // Keys 23 to 28 each put directories before plain files.
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            case 24:
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            case 25:
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            case 26:
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            case 27:
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            case 28:
                return Boolean.valueOf(((FileItem) obj2).isDirectory).compareTo(Boolean.valueOf(((FileItem) obj).isDirectory));
            default:
                ScrollPositionState scrollPositionState = (ScrollPositionState) obj;
                ScrollPositionState otherState = (ScrollPositionState) obj2;
                RecyclerView recyclerView = scrollPositionState.recyclerView;
                // States with a RecyclerView come before those without, then animating before not
                // animating, then higher pageIndex first, then smaller offset first. For example,
                // pages 2 and 5 return 5 - 2 = 3 when the page-2 state is the first argument, so
                // page 5 goes first.
                if ((recyclerView == null) != (otherState.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                } else if (scrollPositionState.animating != otherState.animating) {
                    if (!scrollPositionState.animating) {
                        return 1;
                    }
                    return -1;
                } else {
                    int pageDifference = otherState.pageIndex - scrollPositionState.pageIndex;
                    if (pageDifference != 0) {
                        return pageDifference;
                    }
                    int offsetDifference = scrollPositionState.offset - otherState.offset;
                    if (offsetDifference != 0) {
                        return offsetDifference;
                    }
                    return 0;
                }
        }
    }

    /**
     * sortKey selects the branch of compare and never changes.
     */
    public SortComparator(byte b) {
        this.sortKey = b;
    }

    public final byte sortKey;
}
