// Stands for androidx.core.os.BundleCompat and kotlin.collections (CollectionsKt, ArraysKt): the
// helpers the app calls under these names.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.os.BundleCompat;
import java.io.Serializable;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class BundleUtil {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfItems(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int lastIndexOfList(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void checkIndexOverflow() {
        throwIndexOverflow();
    }

    // buildList { } as R8 left it: a list builder, then build() on it.
    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List newList() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List buildList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static List toList(List builder) {
        return CollectionsKt.build(builder);
    }

    /** A snapshot copy of a list (PatternFragment copies its adapter's rows before resubmitting them). */
    public static List copyOf(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Parcelable getParcelable(Bundle bundle, String key, Class clazz) {
        return (Parcelable) BundleCompat.getParcelable(bundle, key, clazz);
    }

    public static Parcelable getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return (Parcelable) BundleCompat.getParcelable(bundle, key, clazz);
    }

    public static Serializable getSerializable(Bundle bundle, String key, Class clazz) {
        return (Serializable) BundleCompat.getSerializable(bundle, key, clazz);
    }

    // R8's outline of "color - other" on a boxed colour (ThemeColorController compares a bar
    // colour's distance to white and to black).
    public static int colorDifference(int color, Integer other) {
        return color - other.intValue();
    }
}
