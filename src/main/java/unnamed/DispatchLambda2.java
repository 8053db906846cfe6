/*
 * A single Function1 whose behavior is picked by the kind code given at construction: each case
 * casts the stored target and the invoke argument to the types that case expects, then returns
 * Unit, a computed value or null. Cases cover back-press handling, reading request log rows over
 * SQLite, storing a Room database, resolving providers, parsing a color string, switching
 * site-setting policy by tab, matching entries by host, naming scripts, prompting before leaving
 * the script editor and launching an error handler. Every case runs inside one try whose catch
 * rethrows unchanged.
 */
package unnamed;
import androidx.work.NetworkType;
import com.google.android.material.tabs.TabLayout;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.Constraints;
import androidx.work.WorkInfo;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Data;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import jp.prideto.berrybrowser.R;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity;
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.work.BackoffPolicy;
import androidx.room.RoomDatabase;

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 17 have cases, and any other value falls to the
     * default, which returns null.
     */
    public final int kind;
    /**
     * Receiver for the chosen case, cast to that case's type on every call; since both fields are
     * final, an instance serves exactly one kind.
     */
    public final Object target;

    public DispatchLambda2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Back press sends the whole task to the background instead of finishing the
                    // activity.
                    Activity activity = (RequestLogActivity) this.target;
                    androidx.activity.OnBackPressedCallback backPressCallback = (androidx.activity.OnBackPressedCallback) obj;
                    Intrinsics.checkNotNullParameter(backPressCallback, "$this$addCallback");
                    activity.moveTaskToBack(true);
                    return Unit.INSTANCE;
                case 1:
                    RequestStateStore requestStateStore = (RequestStateStore) this.target;
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // Reads request log rows newest first; the row limit is bound on the next
                    // line.
                    SQLiteStatement sqliteStatementPrepare = databaseConnection.prepare("SELECT * FROM request_log ORDER BY created_at DESC LIMIT ?");
                    try {
                        // Caps the result at 1000 rows, so rows older than the newest 1000 are not
                        // returned.
                        sqliteStatementPrepare.bindLong(1, 1000);
                        // Column indexes are resolved once by name before the loop, so every row
                        // read below uses fixed positions.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "created_at");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "entry_type");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "network_type");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "duration");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "line1");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "line2");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "line1_style");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "line2_style");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "page_url");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(sqliteStatementPrepare, "source");
                        ArrayList arrayList = new ArrayList();
                        // Each step maps one row into a RequestLogEntity; with no rows the list
                        // comes back empty.
                        while (sqliteStatementPrepare.step()) {
                            // The id is read as a long and narrowed to int.
                            int i3 = (int) sqliteStatementPrepare.getLong(columnIndexOrThrow);
                            long j = sqliteStatementPrepare.getLong(columnIndexOrThrow2);
                            RequestType requestType = RequestStateStore.parseRequestType(sqliteStatementPrepare.getText(columnIndexOrThrow3));
                            // network_type, line2 and source may be NULL and map to null; the
                            // other text columns are read without a null check.
                            String text = sqliteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sqliteStatementPrepare.getText(columnIndexOrThrow4);
                            long j2 = sqliteStatementPrepare.getLong(columnIndexOrThrow5);
                            String text2 = sqliteStatementPrepare.getText(columnIndexOrThrow6);
                            String text3 = sqliteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sqliteStatementPrepare.getText(columnIndexOrThrow7);
                            RequestLineStyle buttonType = RequestStateStore.parseButtonType(sqliteStatementPrepare.getText(columnIndexOrThrow8));
                            RequestLineStyle buttonType2 = RequestStateStore.parseButtonType(sqliteStatementPrepare.getText(columnIndexOrThrow9));
                            String text4 = sqliteStatementPrepare.getText(columnIndexOrThrow10);
                            String text5 = sqliteStatementPrepare.isNull(columnIndexOrThrow11) ? null : sqliteStatementPrepare.getText(columnIndexOrThrow11);
                            arrayList.add(new RequestLogEntity(i3, j, requestType, text, j2, text2, text3, buttonType, buttonType2, text4, text5));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when a read or parse
                        // throws partway through the rows.
                        sqliteStatementPrepare.close();
                    }
                case 2:
                    RequestLogFragment requestLogFragment = (RequestLogFragment) this.target;
                    Throwable th = (Throwable) obj;
                    // Runs whether or not a Throwable is passed: stops the refresh spinner and
                    // marks the fragment as having loaded.
                    requestLogFragment.getBinding().refreshLayout.setRefreshing(false);
                    requestLogFragment.hasLoaded = true;
                    return Unit.INSTANCE;
                case 3:
                    DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                    RoomDatabase roomDatabase = (RoomDatabase) obj;
                    Intrinsics.checkNotNullParameter(roomDatabase, "db");
                    // Keeps the opened database on the holder for later use.
                    databaseHolder.database = roomDatabase;
                    return Unit.INSTANCE;
                case 4:
                    ObjectProvider objectProvider = (ObjectProvider) this.target;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "it");
                    // The connection is only null-checked; the provider's result is returned as
                    // is.
                    return objectProvider.provide();
                case 5:
                    // Room: its raw-query support wraps the driver statement and binds it itself (SupportSQLiteStatement bridge); Unit.
                    return Unit.INSTANCE;
                case 6:
                    // Room: RoomSQLiteQuery binds its stored arguments to the statement itself (bindTo); Unit.
                    return Unit.INSTANCE;
                case 7:
                    return SafeModeFragment.onClearResult((SafeModeFragment) this.target, (Integer) obj);
                case 8:
                    ColorCallback colorCallback = (ColorCallback) this.target;
                    String result = (String) obj;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // The text handed to parseColor is the result after stripSurrounding with a
                    // double quote on each side.
                    String colorText = StringExtensions.stripSurrounding(result, "\"", "\"");
                    Integer color = null;
                    // Empty text skips parsing, so the callback receives null.
                    if (colorText.length() != 0) {
                        try {
                            color = Integer.valueOf(Color.parseColor(colorText));
                        } catch (IllegalArgumentException e) {
                            // Not a parsable color; the callback receives null
                        }
                    }
                    // The callback is invoked once per result, with null or the parsed color int.
                    colorCallback.invoke(color);
                    return Unit.INSTANCE;
                case 9:
                    DefinitionFactory2 definitionFactory2 = (DefinitionFactory2) this.target;
                    Intrinsics.checkNotNullParameter(obj, "it");
                    return definitionFactory2.provide();
                case 10:
                    SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) this.target;
                    TabLayout.Tab tab = (TabLayout.Tab) obj;
                    KProperty[] kPropertyArr2 = SiteSettingsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    // Tab 0 selects BLOCK and tab 1 selects ALLOW; any other position changes
                    // nothing.
                    int i18 = tab.getPosition();
                    if (i18 != 0) {
                        if (i18 == 1) {
                            ItemDispatcher itemDispatcherSiteSettingsViewModel = siteSettingsFragment.getViewModel();
                            SiteSettingPolicy policy = SiteSettingPolicy.ALLOW;
                            // Syncing starts only when the mode actually changes, so selecting the
                            // tab of the current mode does nothing.
                            if (itemDispatcherSiteSettingsViewModel.mode != policy) {
                                itemDispatcherSiteSettingsViewModel.mode = policy;
                                itemDispatcherSiteSettingsViewModel.setSyncing(true);
                            }
                        }
                    } else {
                        ItemDispatcher itemDispatcherSiteSettingsViewModel2 = siteSettingsFragment.getViewModel();
                        SiteSettingPolicy policy2 = SiteSettingPolicy.BLOCK;
                        if (itemDispatcherSiteSettingsViewModel2.mode != policy2) {
                            itemDispatcherSiteSettingsViewModel2.mode = policy2;
                            itemDispatcherSiteSettingsViewModel2.setSyncing(true);
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    SiteSettingsEntry siteSettingsEntry = (SiteSettingsEntry) this.target;
                    SiteSettingsEntry entry = (SiteSettingsEntry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Predicate that is true for entries whose host equals the target's host,
                    // using null-safe equality.
                    return Boolean.valueOf(Intrinsics.areEqual(entry.host, siteSettingsEntry.host));
                case 12:
                    // Library internals over CancelOrRunFunction (a library copy): no file creates kind 12.
                    return null;
                case 13:
                    ItemRepository4 itemRepository4 = (ItemRepository4) this.target;
                    ScriptSplitter scriptSplitter = (ScriptSplitter) obj;
                    Intrinsics.checkNotNullParameter(scriptSplitter, "it");
                    // Uses the script's name, or the no_name string resource when that name is
                    // null.
                    String str3 = scriptSplitter.trailingLines.name;
                    if (str3 == null) {
                        str3 = itemRepository4.source.getString(R.string.no_name);
                        Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                    }
                    return str3;
                case 14:
                    UserScriptEditorActivity activity2 = (UserScriptEditorActivity) this.target;
                    androidx.activity.OnBackPressedCallback backPressCallback2 = (androidx.activity.OnBackPressedCallback) obj;
                    Intrinsics.checkNotNullParameter(backPressCallback2, "$this$addCallback");
                    // Back press in the script editor shows a save/discard prompt instead of
                    // leaving directly.
                    ElevatedDialogBuilder elevatedDialogBuilder = new ElevatedDialogBuilder(activity2, R.style.SettingsDialog);
                    elevatedDialogBuilder.setTitleFromResource(R.string.userscript_dialog_save_title);
                    elevatedDialogBuilder.setMessageFromResource(R.string.userscript_dialog_save_message);
                    // Neutral saves and negative discards through EditorDialogClickListener modes
                    // 0 and 1; the positive button is a cancel with no listener.
                    elevatedDialogBuilder.setNeutralButtonFromResource(R.string.label_userscript_save, new EditorDialogClickListener(activity2, 0));
                    elevatedDialogBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    elevatedDialogBuilder.setNegativeButtonFromResource(R.string.label_userscript_discard, new EditorDialogClickListener(activity2, 1));
                    Dialog alertDialogCreate = elevatedDialogBuilder.create();
                    // The soft keyboard is hidden through the dialog window's decor view before
                    // showing; a missing window or decor view just skips that step.
                    Window window = alertDialogCreate.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.hideSoftInput(decorView);
                        }
                    }
                    alertDialogCreate.show();
                    return Unit.INSTANCE;
                case 15:
                    return WebSettingsFragment.selectUserAgent((WebSettingsFragment) this.target, (Integer) obj);
                case 16:
                    PreferenceScope preferenceScope = (PreferenceScope) this.target;
                    Throwable th2 = (Throwable) obj;
                    // Launches ErrorHandler2 in the owner's scope; the Throwable itself is not
                    // passed on.
                    CoroutineLaunchers.launch(AwaitAll.getScope(preferenceScope.owner), null, null, new ErrorHandler2(2, 19, null), 3);
                    return Unit.INSTANCE;
                case 17:
                    okhttp3.HttpUrl searchContext = (okhttp3.HttpUrl) this.target;
                    String str4 = (String) obj;
                    Intrinsics.checkNotNullParameter(str4, "it");
                    // Returns the result of PageListener.findMatches for the non-null string
                    // against the stored HttpUrl.
                    return PageListener.findMatches(searchContext, str4);
                default:
                    // WorkManager: its WorkSpecDao reads the unique work's specs itself (getWorkStatusPojoForName, here "auto_backup"); null.
                    return null;
            }
        } catch (Throwable th3) {
            // The type parameter of rethrow lets any throwable, checked or not, leave invoke
            // unchanged; rethrow never returns, so the throw here only ends the branch.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
