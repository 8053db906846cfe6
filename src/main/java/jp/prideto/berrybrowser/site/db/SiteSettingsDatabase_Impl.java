/*
 * Concrete site-settings database. Through its overrides it supplies the tracked tables, the open
 * helper, the migration list and a map from DAO class to converters, and it hands out the two
 * DAOs. Each DAO is built on first request and then reused for this instance.
 */
package jp.prideto.berrybrowser.site.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DaoProvider;
import unnamed.SchemaCallback;
import unnamed.SettingsDao;
import unnamed.SiteSettingsDatabase_AutoMigration_1_2_Impl;
import unnamed.SiteZoomDao;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SiteSettingsDatabase_Impl extends SiteSettingsDatabase {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * DAO. The second DaoProvider argument, 0 here and 1 below, is the only difference between the
     * two providers.
     */
    public final Lazy siteSettingsDaoHolder = LazyKt.lazy(new DaoProvider(this, 0));
    public final Lazy zoomDaoHolder = LazyKt.lazy(new DaoProvider(this, 1));

    @Override
    public final InvalidationTracker e() {
        // Watches the tables named settings and zoom for changes. Both maps passed before the
        // names are empty.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "settings", "zoom");
    }

    @Override
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration config) {
        // Room's open helper checks the stored identity hash against these strings when the
        // database is opened, so they must stay in step with the schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaCallback(this, 10), "4c81496b0b6f4836c38ab6bcfa77846f", "ca296f77ac99938a9357669baab2211c");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration cl = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(cl);
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        ArrayList migrations = new ArrayList<>();
        // This is the only migration returned, built from the 1-to-2 auto-migration class.
        migrations.add(new SiteSettingsDatabase_AutoMigration_1_2_Impl(1, 2, 24));
        return migrations;
    }

    @Override
    public final Set i() {
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        HashMap map = new HashMap<>();
        Class<SettingsDao> siteSettingsDaoClass = SettingsDao.class;
        List converters = Collections.emptyList();
        // Both DAO classes map to the same empty converter list.
        map.put(siteSettingsDaoClass, converters);
        map.put(SiteZoomDao.class, converters);
        return map;
    }

    @Override
    public final SettingsDao siteSettingsDao() {
        return (SettingsDao) siteSettingsDaoHolder.getValue();
    }

    @Override
    public final SiteZoomDao zoomDao() {
        return (SiteZoomDao) zoomDaoHolder.getValue();
    }
}
