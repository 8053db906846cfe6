package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import org.koin.java.KoinJavaComponent;

/**
 * What one action dialog and its listeners share (ActionDialogPresenter builds one per dialog):
 * the context, the dispatcher that receives the edited action, the selection and the presenter's
 * stores, and the contract that reads a picked activity. Under this name by lead decision 3, since
 * DialogHost is the interface SiteFragment implements.
 */
public final class DialogHost2 {
    public final Context context;
    public final ResultDispatcher dispatcher;
    public final SelectionInfo selectionInfo;
    public final ComponentLoader settings;
    public final BookmarkRepository bookmarks;
    public final BaseWrapper history;
    public final ActionResolver resolver;
    public final SettingsDialogPresenter dialogManager;
    public final SelectApplicationContract contract;

    public DialogHost2(Context context, ResultDispatcher dispatcher, SelectionInfo selectionInfo, ComponentLoader settings, BookmarkRepository bookmarks, BaseWrapper history, ActionResolver resolver, SettingsDialogPresenter dialogManager) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.selectionInfo = selectionInfo;
        this.settings = settings;
        this.bookmarks = bookmarks;
        this.history = history;
        this.resolver = resolver;
        this.dialogManager = dialogManager;
        this.contract = KoinJavaComponent.get(SelectApplicationContract.class, null, null);
    }

    /**
     * Puts a dialog's form into a ScrollView, so a form taller than the window scrolls.
     */
    public final ScrollView wrapInScrollView(View root) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        return scrollView;
    }
}
