/*
 * Builds a list dialog for choosing a download folder. The list starts with one fixed item, then
 * has one entry per storage root, then ends with one more fixed item. Each entry's title is copied
 * into an array in list order, so a clicked position refers to the entry with the same index in
 * itemList. The roots come from a lazily created provider, and getListener reads the listener
 * through a property delegate.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import kotlin.jvm.internal.ClassReference;

public final class DownloadFolderDialog extends BaseDialogFragment {

    /**
     * getListener passes this property reference to listenerDelegate; it is the first and only
     * element.
     */
    public static final KProperty[] delegatedProperties = {new ListenerPropertyRef(DownloadFolderDialog.class, "listener", "getListener()Ljp/example/berrybrowser/settings_impl/ui/dialog/DownloadFolderDialog$Listener;", 0)};

    public final PropertyDelegate listenerDelegate;
    /**
     * The roots provider is created on first getValue, which here happens when the dialog is
     * built.
     */
    public final LazyValue rootsProvider = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 6));

    public DownloadFolderDialog() {
        Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference listenerClass = ReflectionHelper.createClass(DownloadFolderListener.class);
        this.listenerDelegate = new PropertyDelegate(this, listenerClass, (byte) 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        DialogItemList itemList = new DialogItemList((byte) 0);
        String string = getString(2131886400);
        ArrayList arrayList = itemList.items;
        arrayList.add(new DialogItem(string, new ItemClickListener7(this, (byte) 0)));
        // One entry per storage root, at most three
        for (Object item : CollectionsKt2.take(((StorageRoots) this.rootsProvider.getValue()).getRoots(), 3)) {
            Uri uri = (Uri) item;
            String path = uri.getPath();
            // The URI path is cut with substringAfterLast on ':', with the whole path as the
            // fallback argument. A null path or a null result becomes empty, so that entry shows a
            // bare "/".
            if (path == null || (path = StringExtensions.substringAfterLast(path, ':', path)) == null) {
                path = "";
            }
            // Each root entry keeps its own Uri in the click callback, so a click acts on that
            // root and not on its title.
            arrayList.add(new DialogItem("/".concat(path), new DispatchCallback(this, uri, (byte) 14)));
        }
        String string2 = getString(2131886918);
        arrayList.add(new DialogItem(string2, new ItemClickListener7(this, (byte) 1)));
        Context contextRequireContext = requireContext();
        DialogBuilder dialogBuilder = new DialogBuilder(contextRequireContext, 2131952556);
        dialogBuilder.setTitleRes(2131887027);
        // Titles are copied in list order so that the positions setItems reports line up with
        // itemList.items.
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            arrayList2.add(((DialogItem) obj).title);
        }
        // The click listener is given itemList itself, so clicks go back to the same entries whose
        // titles were shown.
        dialogBuilder.setItems((CharSequence[]) arrayList2.toArray(new CharSequence[0]), new ClickListener3(itemList, (byte) 2));
        dialogBuilder.setNeutralButtonRes(2131886973, new ClickListener3(this, (byte) 13));
        dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
        return dialogBuilder.create();
    }

    public final DownloadFolderListener getListener() {
        KProperty property = delegatedProperties[0];
        return (DownloadFolderListener) this.listenerDelegate.getValue(this, property);
    }
}
