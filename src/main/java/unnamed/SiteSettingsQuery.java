/*
 * Runs one of two reads of the settings table on an SQLite connection as a suspendable function.
 * Mode 0 returns the single row whose host equals the given host, or null. Any other mode returns
 * every row whose host contains it, newest update first. invoke and create first copy the query
 * with the connection stored in settingsHost. invokeSuspend then prepares, binds, steps and closes
 * a statement, turning each row into a SiteSettings whose seven permission columns pass through
 * ContentSettingRepository.fromSettingName.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class SiteSettingsQuery extends TaggedItem implements Function2<Object, Object, Object> {
    /**
     * Holds the SQLiteConnection handed to copyWith. It is null in an instance made directly by
     * the constructor, so only copies can run invokeSuspend.
     */
    public Object settingsHost;
    /**
     * 0 selects the exact single-host lookup, and any other value selects the substring search.
     */
    public final byte mode;
    public final String host;
    public final ContentSettingRepository converter;

    public SiteSettingsQuery(String str, ContentSettingRepository contentSettingRepository, Continuation eventChannel, byte b) {
        super(2, eventChannel);
        this.mode = b;
        this.host = str;
        this.converter = contentSettingRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection coroutineScope = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        if (b != 0) {
            return ((SiteSettingsQuery) copyWith(continuation, coroutineScope)).invokeSuspend(unit);
        }
        return ((SiteSettingsQuery) copyWith(continuation, coroutineScope)).invokeSuspend(unit);
    }

    /** TaggedItem's create runs this file's copyWith (one thing under two names). */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return copyWith(completion, value);
    }

    /**
     * The copy keeps host and repository, but the mode is reduced to 0 or 1. For example, mode 5
     * yields a copy with mode 1, which behaves the same because only zero versus non-zero is
     * tested.
     */
    public final Continuation copyWith(Continuation eventChannel, Object obj) {
        byte b = this.mode;
        ContentSettingRepository contentSettingRepository = this.converter;
        String str = this.host;
        if (b != 0) {
            SiteSettingsQuery siteSettingsQuery = new SiteSettingsQuery(str, contentSettingRepository, eventChannel, (byte) 1);
            siteSettingsQuery.settingsHost = obj;
            return siteSettingsQuery;
        }
        SiteSettingsQuery siteSettingsQuery2 = new SiteSettingsQuery(str, contentSettingRepository, eventChannel, (byte) 0);
        siteSettingsQuery2.settingsHost = obj;
        return siteSettingsQuery2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.mode;
            String str = this.host;
            ContentSettingRepository contentSettingRepository = this.converter;
            SQLiteConnection coroutineScope = (SQLiteConnection) this.settingsHost;
            if (b != 0) {
                // The resumed value goes through unwrapAndThrow before any statement is prepared.
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement = coroutineScope.prepare("SELECT * FROM settings WHERE `host` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY updated_at DESC");
                try {
                    statement.bindText(1, str);
                    // Columns are found by name, so the table's column order does not matter to
                    // this mapping.
                    int columnIndexOrThrow = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "host");
                    int columnIndexOrThrow2 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "created_at");
                    int columnIndexOrThrow3 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "updated_at");
                    int columnIndexOrThrow4 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "geolocation");
                    int columnIndexOrThrow5 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "camera");
                    int columnIndexOrThrow6 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "microphone");
                    int columnIndexOrThrow7 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "javascript");
                    int columnIndexOrThrow8 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "image");
                    int columnIndexOrThrow9 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "popup");
                    int columnIndexOrThrow10 = GlanceWidgetUtils.getColumnIndexOrThrow(statement, "audio");
                    ArrayList arrayList = new ArrayList();
                    // Reads until step reports no more rows. No match gives an empty list, not
                    // null.
                    while (statement.step()) {
                        String text = statement.getText(columnIndexOrThrow);
                        long j = statement.getLong(columnIndexOrThrow2);
                        long j2 = statement.getLong(columnIndexOrThrow3);
                        String text2 = statement.getText(columnIndexOrThrow4);
                        contentSettingRepository.getClass();
                        arrayList.add(new SiteSettings(text, j, j2, ContentSettingRepository.fromSettingName(text2), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow5)), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow6)), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow7)), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow8)), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow9)), ContentSettingRepository.fromSettingName(statement.getText(columnIndexOrThrow10))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            } else {
                ViewUtils.unwrapAndThrow(obj);
                // Exact match on host, and LIMIT 1 means at most one row is read.
                SQLiteStatement statement2 = coroutineScope.prepare("SELECT * FROM settings WHERE host = ? LIMIT 1");
                try {
                    statement2.bindText(1, str);
                    int columnIndexOrThrow11 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "host");
                    int columnIndexOrThrow12 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "created_at");
                    int columnIndexOrThrow13 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "updated_at");
                    int columnIndexOrThrow14 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "geolocation");
                    int columnIndexOrThrow15 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "camera");
                    int columnIndexOrThrow16 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "microphone");
                    int columnIndexOrThrow17 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "javascript");
                    int columnIndexOrThrow18 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "image");
                    int columnIndexOrThrow19 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "popup");
                    int columnIndexOrThrow20 = GlanceWidgetUtils.getColumnIndexOrThrow(statement2, "audio");
                    // Stays null when no row matches, and that null is the result.
                    SiteSettings siteSettings = null;
                    if (statement2.step()) {
                        contentSettingRepository.getClass();
                        siteSettings = new SiteSettings(
                                statement2.getText(columnIndexOrThrow11),
                                statement2.getLong(columnIndexOrThrow12),
                                statement2.getLong(columnIndexOrThrow13),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow14)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow15)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow16)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow17)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow18)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow19)),
                                ContentSettingRepository.fromSettingName(statement2.getText(columnIndexOrThrow20)));
                    }
                    return siteSettings;
                } finally {
                    statement2.close();
                }
            }
        } catch (Throwable th) {
            // Every failure, checked or not, leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing. The RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
