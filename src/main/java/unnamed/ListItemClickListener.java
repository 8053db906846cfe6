/*
 * Handles a row click in one of several dropdown lists, with kind choosing the screen that target
 * is cast to and what payload holds. Kinds 1 and 3 pick a bookmark folder and treat the last row
 * as a request to open the folder picker; kind 2 picks a download location and may save it; kind 0
 * stores a chosen string; any other kind sets how a URL pattern opens. The position i indexes
 * lists held by the target, so those lists must match the rows shown.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import kotlin.jvm.internal.Ref;
import android.content.ActivityNotFoundException;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick; target and payload must have the types that branch casts
     * to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public ListItemClickListener(int kind, Serializable payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SchemeParts configurator;
        // Starts null so that position 0 in kind 0 stores null, and so a pattern field with no
        // text reaches Maps.toPattern as null.
        String str = null;
        int i2 = this.kind;
        // Handed to the folder-picker intent in kinds 1 and 3.
        List emptyList = CollectionsKt.emptyList();
        Serializable serializable = this.payload;
        Object obj = this.target;
        switch (i2) {
            case 0:
                WebSettingsState state = (WebSettingsState) obj;
                ArrayList list = (ArrayList) serializable;
                // Row 0 clears the choice rather than storing list[0]: with the list [a, b, c],
                // row 2 stores c and row 0 stores null.
                if (i != 0) {
                    str = (String) list.get(i);
                }
                state.selected = str;
                return;
            case 1:
                BookmarkAllDialog bookmarkAllDialog = (BookmarkAllDialog) obj;
                Ref.ObjectRef buttonHolder = (Ref.ObjectRef) serializable;
                List list2 = (List) bookmarkAllDialog.displayItems;
                // The last row opens the picker instead of choosing: with three recent parents
                // plus that row, displayItems has four entries, row 3 launches the picker and row
                // 1 selects recentParents[1], so both lists must share order for the leading rows.
                if (i == CollectionsKt.getLastIndex(list2)) {
                    // Shows the label held in buttonHolder in place of the clicked row's text
                    // while the picker is open.
                    bookmarkAllDialog.getBinding().dropdown.setText((CharSequence) buttonHolder.element, false);
                    Context requireContext = bookmarkAllDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Intent intent = IntentBuilder.createIntent(requireContext, null, emptyList);
                    bookmarkAllDialog.resultLauncher.launch(intent);
                } else {
                    List list3 = bookmarkAllDialog.recentParents;
                    if (list3 == null) {
                        // A click while recentParents is still unset throws
                        // UninitializedPropertyAccessException instead of choosing a folder.
                        Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                        throw null;
                    }
                    bookmarkAllDialog.selectedParent = (BookmarkFolder) list3.get(i);
                }
                // Runs on both paths, so the tooltip always copies the text the field shows after
                // the click.
                bookmarkAllDialog.getBinding().dropdown.setTooltipText(bookmarkAllDialog.getBinding().dropdown.getText());
                return;
            case 2:
                DownloadDialogFragment downloadDialogFragment = (DownloadDialogFragment) obj;
                Ref.ObjectRef buttonHolder2 = (Ref.ObjectRef) serializable;
                // The clicked option decides among a chosen document folder, the storage location
                // and opening the system folder picker.
                TextContent downloadOption = (TextContent) ((List) downloadDialogFragment.suggestionItems).get(i);
                MutableStateFlow stateFlowImpl = downloadDialogFragment.selectedUri;
                if (downloadOption instanceof TextDocument) {
                    // The pick is saved as the download-folder preference only while nothing is
                    // selected yet; a later pick changes selectedUri but not the saved preference.
                    if (stateFlowImpl.getValue() == null) {
                        AppPreferences2 prefs = AppContainer.INSTANCE.getAppPreferences2();
                        String uri = ((TextDocument) downloadOption).uri.toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                        prefs.setDownloadFolder(uri);
                    }
                    Context requireContext2 = downloadDialogFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // The selection holds the resolved form of the URI, not the URI itself.
                    stateFlowImpl.setValue(MediaStoreHelper.resolve(requireContext2, ((TextDocument) downloadOption).uri));
                    return;
                } else if (downloadOption instanceof PickFolderItem) { // the row holding 0x7f120140, the default folder
                    Uri storageUri = PermissionCompat.getStorageUri();
                    // A file: storage URI needs WRITE_EXTERNAL_STORAGE before it is used; any
                    // other scheme goes straight to the same save-and-select steps below.
                    if (Intrinsics.areEqual(storageUri.getScheme(), "file")) {
                        Context requireContext3 = downloadDialogFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                        if (ViewUtils.hasPermission(requireContext3, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            if (stateFlowImpl.getValue() == null) {
                                AppPreferences2 prefs2 = AppContainer.INSTANCE.getAppPreferences2();
                                String uri2 = storageUri.toString();
                                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                                prefs2.setDownloadFolder(uri2);
                            }
                            Context requireContext4 = downloadDialogFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                            stateFlowImpl.setValue(MediaStoreHelper.resolve(requireContext4, storageUri));
                            return;
                        }
                        // Without the permission nothing is selected; the request is launched and
                        // this click ends here.
                        downloadDialogFragment.requestPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                    if (stateFlowImpl.getValue() == null) {
                        AppPreferences2 prefs3 = AppContainer.INSTANCE.getAppPreferences2();
                        String uri3 = storageUri.toString();
                        Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                        prefs3.setDownloadFolder(uri3);
                    }
                    Context requireContext5 = downloadDialogFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    stateFlowImpl.setValue(MediaStoreHelper.resolve(requireContext5, storageUri));
                    return;
                } else if (downloadOption instanceof DefaultFolderItem) { // the row holding 0x7f120346, the folder picker
                    downloadDialogFragment.getBinding().pathInput.setText((CharSequence) buttonHolder2.element, false);
                    try {
                        // If no app can handle the request, the ActivityNotFoundException is
                        // logged and a toast is shown; when makeToast gives null, nothing is
                        // shown.
                        downloadDialogFragment.openDocumentLauncher.launch(null);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Timber.Forest.i(e);
                        Toast makeToast = ViewUtils.makeToast(downloadDialogFragment, R.string.text_no_activity_for_intent);
                        if (makeToast != null) {
                            makeToast.show();
                            return;
                        }
                        return;
                    }
                } else {
                    // An option of any other type ends in NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            case 3:
                BookmarkEditDialog bookmarkEditDialog = (BookmarkEditDialog) obj;
                Ref.ObjectRef buttonHolder3 = (Ref.ObjectRef) serializable;
                List list4 = (List) bookmarkEditDialog.itemLabels;
                // Same rule as kind 1: the last label opens the picker, and other positions index
                // recentParents.
                if (i == CollectionsKt.getLastIndex(list4)) {
                    bookmarkEditDialog.getBinding45().parentInput.setText((CharSequence) buttonHolder3.element, false);
                    Context requireContext6 = bookmarkEditDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                    Intent intent2 = IntentBuilder.createIntent(requireContext6, null, emptyList);
                    bookmarkEditDialog.activityResultLauncher.launch(intent2);
                } else {
                    List list5 = bookmarkEditDialog.recentParents;
                    if (list5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentParents");
                        throw null;
                    }
                    bookmarkEditDialog.selectedParent = (BookmarkFolder) list5.get(i);
                }
                bookmarkEditDialog.getBinding45().parentInput.setTooltipText(bookmarkEditDialog.getBinding45().parentInput.getText());
                return;
            default:
                OpenUrlPatternDialog openUrlPatternDialog = (OpenUrlPatternDialog) obj;
                Ref.ObjectRef buttonHolder4 = (Ref.ObjectRef) serializable;
                // Used only to parse the URL pattern for the chooser option.
                AppHelper helper = new AppHelper();
                AppOption appOption = (AppOption) ((List) openUrlPatternDialog.pendingResult).get(i);
                if (appOption instanceof DefaultApp) {
                    // Default and custom-tab picks only clear customPackage, set openType and
                    // update the label.
                    openUrlPatternDialog.getPatternViewModel().customPackage = null;
                    openUrlPatternDialog.getPatternViewModel().openType = LaunchMode.DEFAULT;
                    openUrlPatternDialog.getBinding23().appInput.setText(openUrlPatternDialog.getString(R.string.text_use_default), false);
                    openUrlPatternDialog.getBinding23().appInput.setTooltipText(openUrlPatternDialog.getBinding23().appInput.getText());
                } else if (appOption instanceof CustomTab) {
                    openUrlPatternDialog.getPatternViewModel().customPackage = null;
                    openUrlPatternDialog.getPatternViewModel().openType = LaunchMode.CUSTOM_TAB;
                    openUrlPatternDialog.getBinding23().appInput.setText(openUrlPatternDialog.getString(R.string.text_use_custom_tab), false);
                    openUrlPatternDialog.getBinding23().appInput.setTooltipText(openUrlPatternDialog.getBinding23().appInput.getText());
                } else if (appOption instanceof IntentApp) {
                    openUrlPatternDialog.getPatternViewModel().customPackage = ((IntentApp) appOption).packageName;
                    openUrlPatternDialog.getPatternViewModel().intent = ((IntentApp) appOption).toIntentUri();
                    openUrlPatternDialog.getPatternViewModel().openType = LaunchMode.INTENT;
                    Context requireContext7 = openUrlPatternDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    // Shows the app's label; when none resolves, the raw package name is shown
                    // instead.
                    str = AppLabelResolver.resolveLabel(requireContext7, openUrlPatternDialog.getPatternViewModel().customPackage);
                    if (str == null) {
                        str = openUrlPatternDialog.getPatternViewModel().customPackage;
                    }
                    openUrlPatternDialog.getBinding23().appInput.setText(str, false);
                    openUrlPatternDialog.getBinding23().appInput.setTooltipText(openUrlPatternDialog.getBinding23().appInput.getText());
                } else if (appOption instanceof ChooserApp) {
                    openUrlPatternDialog.getBinding23().appInput.setText((CharSequence) buttonHolder4.element, false);
                    // With the pattern check on, the pattern text goes through Maps.toPattern
                    // before parsing; otherwise parseUrlPattern gets null.
                    if (openUrlPatternDialog.getBinding23().patternCheck.isChecked()) {
                        Editable text = openUrlPatternDialog.getBinding23().patternInput.getText();
                        if (text != null) {
                            str = text.toString();
                        }
                        configurator = AppHelper.Companion.parseUrlPattern(helper, Maps.toPattern(str));
                    } else {
                        configurator = AppHelper.Companion.parseUrlPattern(helper, null);
                    }
                    // The chooser starts with the parsed configuration while the app field shows
                    // the label held in buttonHolder.
                    openUrlPatternDialog.chooserLauncher.launch(configurator);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }
}
