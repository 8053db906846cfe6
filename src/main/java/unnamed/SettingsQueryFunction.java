/*
 * A single Function1 class whose mode, fixed at construction, picks one of many unrelated
 * one-argument functions inside invoke. The modes cover Koin definition options, preference
 * flattening, queries run on an SQLite connection, iterator and null helpers, and mappers that
 * turn link records and launchable apps into list entries. Each database mode prepares its own
 * statement, reads from it, and closes it in a finally block, so the statement is released even
 * when a step or a column read throws. Each mode casts its argument to the type it expects, so
 * passing the wrong type fails with ClassCastException. Any mode outside 0 to 28 falls through to
 * the app mapper.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.Collection;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsQueryFunction implements Function1 {
    /**
     * Chooses the branch that invoke takes and never changes after construction.
     */
    public final int mode;

    public SettingsQueryFunction(int i2) {
        this.mode = i2;
    }

    /**
     * The database argument is not stored; this constructor only selects mode 8, the same as
     * SettingsQueryFunction(8).
     */
    public SettingsQueryFunction(RoomDatabase roomDatabase2) {
        this.mode = 8;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 appends Listener to the bean definition's secondary types, so Koin can
                // also resolve that definition as a Listener.
                BeanDefinition beanDefinition = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(beanDefinition, "$this$singleOf");
                beanDefinition.setSecondaryTypes(ListUtils.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Listener.class)));
                return Unit.INSTANCE;
            case 1:
                Preference preference = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference, "preference");
                // A PreferenceGroup becomes a lazy Sequences.map over bk(3, group), where a mode 2
                // function turns each element into a PreferenceItem. Any other preference becomes
                // bk(6, ...) around one PreferenceItem of its own. Mode 2 copies the key, title,
                // fragment and visibility.
                return preference instanceof PreferenceGroup ? Sequences.map(new bk(3, (PreferenceGroup) preference), new SettingsQueryFunction(2)) : new bk(6, new PreferenceItem(preference.getKey(), preference.getTitle(), preference.getFragment(), preference.isVisible()));
            case 2:
                Preference preference2 = (Preference) obj;
                Intrinsics.checkNotNullParameter(preference2, "childPreference");
                return new PreferenceItem(preference2.getKey(), preference2.getTitle(), preference2.getFragment(), preference2.isVisible());
            case 3:
                MenuItem2 menuItem2 = (MenuItem2) obj;
                // Mode 3 takes a MenuItem2 and always answers true; mode 24 likewise takes a
                // Request, ignores it and returns Unit.
                return Boolean.TRUE;
            case 4:
                // Mode 4 hands the Integer to PrivacySettingsFragment.setClearDataOnExit and
                // returns whatever that call returns.
                return PrivacySettingsFragment.setClearDataOnExit((Integer) obj);
            case 5:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement prepareStatement = _connection.prepare("SELECT COUNT(*) FROM search_query");
                try {
                    // COUNT(*) always yields a row, so the 0 only covers a step that reports no
                    // row; the long result is narrowed to int and boxed.
                    return prepareStatement.step() ? (int) prepareStatement.getLong(0) : 0;
                } finally {
                    prepareStatement.close();
                }
            case 6:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Mode 6 deletes read rows, and a single step runs the whole statement.
                SQLiteStatement prepareStatement2 = _connection2.prepare("DELETE FROM read_it_later WHERE is_read = 1");
                try {
                    prepareStatement2.step();
                    return Unit.INSTANCE;
                } finally {
                    prepareStatement2.close();
                }
            case 7:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                // Column positions are looked up by name once, before the loop, and
                // getColumnIndexOrThrow throws if a column is missing. Rows arrive newest first.
                SQLiteStatement prepareStatement3 = _connection3.prepare("SELECT * FROM read_it_later ORDER BY created_at DESC");
                try {
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement3, "id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement3, "created_at");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement3, "url");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement3, "title");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement3, "is_read");
                    ArrayList arrayList = new ArrayList();
                    while (prepareStatement3.step()) {
                        // is_read reads as true for any non-zero value, so both 1 and 2 give true;
                        // id is narrowed from long to int.
                        arrayList.add(new ReadingItem((int) prepareStatement3.getLong(columnIndex), prepareStatement3.getLong(columnIndex2), prepareStatement3.getText(columnIndex3), prepareStatement3.getText(columnIndex4), ((int) prepareStatement3.getLong(columnIndex5)) != 0));
                    }
                    return arrayList;
                } finally {
                    prepareStatement3.close();
                }
            case 8:
                Intrinsics.checkNotNullParameter((androidx.room.DatabaseConfiguration) obj, "config");
                // Mode 8 checks the configuration and then always throws gc3(0).
                throw new gc3(0);
            case 9:
                Iterable iterable = (Iterable) obj;
                Intrinsics.checkNotNullParameter(iterable, "it");
                // Modes 9 and 10 turn an Iterable or a Sequence into its iterator. Mode 11 returns
                // its argument unchanged, and mode 12 reports whether the argument is null.
                return iterable.iterator();
            case 10:
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 11:
                return obj;
            case 12:
                return Boolean.valueOf(obj == null);
            case 13:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // COUNT skips NULLs, and javascript <> 'DEFAULT' OR NULL is 1 only when the column
                // holds a value other than DEFAULT. An equal value gives false OR NULL and a NULL
                // column gives NULL OR NULL, and both of those are NULL. For rows ALLOW, DEFAULT
                // and NULL the count is 1. Modes 14, 15, 16, 18, 20 and 21 apply the same count to
                // geolocation, popup, camera, microphone, image and audio.
                SQLiteStatement prepareStatement4 = _connection4.prepare("SELECT COUNT(javascript <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement4.step() ? (int) prepareStatement4.getLong(0) : 0;
                } finally {
                    prepareStatement4.close();
                }
            case 14:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SQLiteStatement prepareStatement5 = _connection5.prepare("SELECT COUNT(geolocation <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement5.step() ? (int) prepareStatement5.getLong(0) : 0;
                } finally {
                    prepareStatement5.close();
                }
            case 15:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                SQLiteStatement prepareStatement6 = _connection6.prepare("SELECT COUNT(popup <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement6.step() ? (int) prepareStatement6.getLong(0) : 0;
                } finally {
                    prepareStatement6.close();
                }
            case 16:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                SQLiteStatement prepareStatement7 = _connection7.prepare("SELECT COUNT(camera <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement7.step() ? (int) prepareStatement7.getLong(0) : 0;
                } finally {
                    prepareStatement7.close();
                }
            case 17:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                // Modes 17 and 19 run the same plain row count over settings.
                SQLiteStatement prepareStatement8 = _connection8.prepare("SELECT COUNT(*) FROM settings");
                try {
                    return prepareStatement8.step() ? (int) prepareStatement8.getLong(0) : 0;
                } finally {
                    prepareStatement8.close();
                }
            case 18:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection9, "_connection");
                SQLiteStatement prepareStatement9 = _connection9.prepare("SELECT COUNT(microphone <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement9.step() ? (int) prepareStatement9.getLong(0) : 0;
                } finally {
                    prepareStatement9.close();
                }
            case 19:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection10, "_connection");
                SQLiteStatement prepareStatement10 = _connection10.prepare("SELECT COUNT(*) FROM settings");
                try {
                    return prepareStatement10.step() ? (int) prepareStatement10.getLong(0) : 0;
                } finally {
                    prepareStatement10.close();
                }
            case 20:
                SQLiteConnection _connection11 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection11, "_connection");
                SQLiteStatement prepareStatement11 = _connection11.prepare("SELECT COUNT(image <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement11.step() ? (int) prepareStatement11.getLong(0) : 0;
                } finally {
                    prepareStatement11.close();
                }
            case 21:
                SQLiteConnection _connection12 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection12, "_connection");
                SQLiteStatement prepareStatement12 = _connection12.prepare("SELECT COUNT(audio <> 'DEFAULT' OR NULL) FROM settings");
                try {
                    return prepareStatement12.step() ? (int) prepareStatement12.getLong(0) : 0;
                } finally {
                    prepareStatement12.close();
                }
            case 22:
                SQLiteConnection _connection13 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection13, "_connection");
                // Mode 22 lists zoom rows sorted by host, and mode 23 runs the same read without
                // ORDER BY, so its row order is not fixed.
                SQLiteStatement prepareStatement13 = _connection13.prepare("SELECT * FROM zoom ORDER BY host");
                try {
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement13, "host");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement13, "created_at");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement13, "text_zoom");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepareStatement13.step()) {
                        String host = prepareStatement13.getText(columnIndex6);
                        long createdAt = prepareStatement13.getLong(columnIndex7);
                        // SiteZoomEntry takes text_zoom first, then created_at, then host, which
                        // differs from the lookup order above; text_zoom is narrowed to int.
                        arrayList2.add(new SiteZoomEntry((int) prepareStatement13.getLong(columnIndex8), createdAt, host));
                    }
                    return arrayList2;
                } finally {
                    prepareStatement13.close();
                }
            case 23:
                SQLiteConnection _connection14 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection14, "_connection");
                SQLiteStatement prepareStatement14 = _connection14.prepare("SELECT * FROM zoom");
                try {
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement14, "host");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement14, "created_at");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement14, "text_zoom");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepareStatement14.step()) {
                        String host2 = prepareStatement14.getText(columnIndex9);
                        long createdAt2 = prepareStatement14.getLong(columnIndex10);
                        arrayList3.add(new SiteZoomEntry((int) prepareStatement14.getLong(columnIndex11), createdAt2, host2));
                    }
                    return arrayList3;
                } finally {
                    prepareStatement14.close();
                }
            case 24:
                Request request = (Request) obj;
                return Unit.INSTANCE;
            case 25:
                SQLiteConnection _connection15 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection15, "_connection");
                // Rows come in ascending rank. icon_data is tested with isNull first, so a missing
                // icon becomes null instead of a blob read.
                SQLiteStatement prepareStatement15 = _connection15.prepare("SELECT * FROM speed_dial ORDER BY rank ASC");
                try {
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "id");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "created_at");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "url");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "title");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "icon_data");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement15, "rank");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepareStatement15.step()) {
                        arrayList4.add(new SavedPage((int) prepareStatement15.getLong(columnIndex12), prepareStatement15.getLong(columnIndex13), prepareStatement15.getText(columnIndex14), prepareStatement15.getText(columnIndex15), prepareStatement15.isNull(columnIndex16) ? null : prepareStatement15.getBlob(columnIndex16), (int) prepareStatement15.getLong(columnIndex17)));
                    }
                    return arrayList4;
                } finally {
                    prepareStatement15.close();
                }
            case 26:
                SQLiteConnection _connection16 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection16, "_connection");
                SQLiteStatement prepareStatement16 = _connection16.prepare("SELECT MAX(rank) FROM speed_dial");
                try {
                    // MAX over an empty table still returns one row holding NULL, so the isNull
                    // test is what makes an empty speed_dial give null rather than 0. Otherwise
                    // the highest rank comes back as an Integer.
                    return prepareStatement16.step() && !prepareStatement16.isNull(0) ? Integer.valueOf((int) prepareStatement16.getLong(0)) : null;
                } finally {
                    prepareStatement16.close();
                }
            case 27:
                LinkRecord linkRecord = (LinkRecord) obj;
                String str = linkRecord.title;
                String str2 = linkRecord.url;
                String str3 = linkRecord.subtitle;
                // Modes 27 and 28 behave the same way: a missing subtitle is replaced by
                // CoroutineUtils.toDisplayText of the URL, while the title and URL are kept as
                // they are.
                if (str3 == null) {
                    str3 = CoroutineUtils.toDisplayText(str2);
                }
                return new ListEntry(str, str2, str3);
            case 28:
                LinkRecord linkRecord2 = (LinkRecord) obj;
                String str4 = linkRecord2.title;
                String str5 = linkRecord2.url;
                String str6 = linkRecord2.subtitle;
                if (str6 == null) {
                    str6 = CoroutineUtils.toDisplayText(str5);
                }
                return new ListEntry(str4, str5, str6);
            default:
                LaunchableItem launchableItem = (LaunchableApp) obj;
                // Every other mode, 29 included, maps a LaunchableApp. Its label becomes the
                // title, app: plus the package name becomes the URL, and the bare package name
                // becomes the subtitle; package com.example.notes gives the URL
                // app:com.example.notes. The entry also takes the app's icon and is flagged as an
                // app.
                ListEntry listEntry = new ListEntry(launchableItem.getLabel().toString(), DialogUtils.concat("app:", launchableItem.getComponentName().getPackageName()), launchableItem.getComponentName().getPackageName());
                listEntry.icon = launchableItem.getIcon();
                listEntry.isApp = true;
                return listEntry;
        }
    }
}
