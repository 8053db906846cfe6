/*
 * Groups several single-method callbacks in one class and picks behaviour by the integer kind
 * where a callback has variants. The database function rebuilds every transport context that has
 * queued events. The task callback logs whether a Crashlytics report was enqueued and deletes its
 * file on success. The component provider dispatches to one of three TransportRegistrar factories.
 * The failure and event callbacks do nothing and the value transform returns its input; static
 * helpers read platform fields from Configuration and PackageInfo and test for PrecomputedText.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.PrecomputedText;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.util.ArrayList;

public final class CrashlyticsCallbacks implements FailureCallback, DatabaseFunction, ValueTransform, EventCallback,
        TaskCallback, ComponentProvider, ReportCallback {
    /**
     * Shared instances for kinds 19 to 23; none of them matches the 25 or 26 branch of provide, so
     * each reaches its default branch.
     */
    public static final CrashlyticsCallbacks KIND_19 = new CrashlyticsCallbacks(19);
    public static final CrashlyticsCallbacks KIND_20 = new CrashlyticsCallbacks(20);
    public static final CrashlyticsCallbacks KIND_21 = new CrashlyticsCallbacks(21);
    public static final CrashlyticsCallbacks KIND_22 = new CrashlyticsCallbacks(22);
    public static final CrashlyticsCallbacks KIND_23 = new CrashlyticsCallbacks(23);

    public final int kind;

    public CrashlyticsCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is ignored; every instance built this way has kind 15.
     */
    public CrashlyticsCallbacks(ConfigSource source) {
        kind = 15;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    public static boolean isPrecomputedText(Object value) {
        return value instanceof PrecomputedText;
    }

    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final Object apply(Object database) {
        // Loads every transport context that still has pending events
        Cursor cursor = ((SQLiteDatabase) database)
                .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        ArrayList list;
        try {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContextBuilder builder = TransportContexts.builder();
                builder.setBackendName(cursor.getString(1));
                // The stored integer priority is converted back through PriorityMappings.
                builder.priority = PriorityMappings.valueOf(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text decoded with default flags (0); a null column
                // leaves extras null instead of being decoded.
                builder.extras = extras == null ? null : Base64.decode(extras, 0);
                list.add(builder.build());
            }
        } finally {
            // Closing in finally releases the cursor even if building a row throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public final double transform(double value) {
        return value;
    }

    @Override
    public final void accept(SessionEvent event) {
    }

    @Override
    public final Object onTaskComplete(Task task) {
        boolean result2;
        if (task.isSuccessful()) {
            ReportResult createResult = (ReportResult) task.getResult();
            RuleSorter logger = RuleSorter.LOGGER;
            logger.info("Crashlytics report successfully enqueued to DataTransport: " + createResult.reportId);
            File f3 = createResult.file;
            if (f3.delete()) {
                logger.info("Deleted report file: " + f3.getPath());
            } else {
                logger.warning("Crashlytics could not delete report file: " + f3.getPath(), null);
            }
            result2 = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            result2 = false;
        }
        return result2;
    }

    @Override
    public final Object provide(ComponentLookup lookup) {
        Object obj;
        switch (this.kind) {
            case 25: {
                obj = TransportRegistrar.c(lookup);
                break;
            }
            case 26: {
                obj = TransportRegistrar.b(lookup);
                break;
            }
            default: {
                obj = TransportRegistrar.a(lookup);
                break;
            }
        }
        return obj;
    }
}
