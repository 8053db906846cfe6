// Stands for kotlin.collections.CollectionsKt (the list helpers the app calls, under the names its
// callers use), Koin's GetViewModelKt.resolveViewModel and AppCompatResources.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ListUtils {
    // Kotlin's plus on a Collection builds an ArrayList; callers keep it as one.
    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList plusAll(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List append(List list, Object element) {
        return CollectionsKt.plus((Collection) list, element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List immutableCopy(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List copyList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList toMutableList(Collection collection) {
        return toArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List takeLast(List list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** A reversed view of list (kotlin's asReversed), whose iterator is a ReversedIterator over list. */
    public static List asReversed(List list) {
        return new java.util.AbstractList() {
            @Override
            public Object get(int index) {
                return list.get(list.size() - 1 - index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public java.util.Iterator iterator() {
                return new ReversedIterator(list.listIterator(list.size()));
            }
        };
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstSegment(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    // getOrNull(index, list): the index first, as R8 left the outline.
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List zip(Iterable iterable, Iterable other) {
        return CollectionsKt.zip(iterable, other);
    }

    // The int is R8's defaults mask of joinToString: 1 = separator, 2 = prefix, 4 = postfix
    // (8 limit and 16 truncated always default), 32 = transform.
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    // Koin's resolveViewModel with the default (null) key.
    public static ViewModel resolveViewModel(KClass vmClass, ViewModelStore viewModelStore, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Kotlin's Iterable.asIterable (inline-only, so not callable from Java): the items themselves (a list adapter is its own Iterable). */
    public static Iterable toIterable(Iterable items) {
        return items;
    }

    /** SortComparator kind 19 (no creator) compares strings by this key: the default locale's collation key (GUESS; no file shows more). */
    public static java.text.CollationKey toKey(String text) {
        return java.text.Collator.getInstance().getCollationKey(text);
    }
}
