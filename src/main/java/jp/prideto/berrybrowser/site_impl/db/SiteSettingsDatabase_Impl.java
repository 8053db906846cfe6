package jp.prideto.berrybrowser.site_impl.db;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SessionHost;
import unnamed.SiteZoomDao;
import unnamed.ReflectionHelper;
import unnamed.ExtraProperty;
import unnamed.ContentSettingRepository;
import unnamed.DatabaseSchemaHelper;
import unnamed.SiteSettingsDaoLoader;

/**
 * Each DAO comes from its own loader, wrapped in an ExtraProperty. Both accessors return what
 * their property holds.
 */
public final class SiteSettingsDatabase_Impl
extends SiteSettingsDatabase {
    public final ExtraProperty settingsDaoProvider;
    public final ExtraProperty zoomDaoProvider;

    public SiteSettingsDatabase_Impl() {
        // The byte picks the DAO. 0 must yield a ContentSettingRepository and 1 a SiteZoomDao, or
        // the casts in the accessors fail.
        SiteSettingsDaoLoader settingsLoader = new SiteSettingsDaoLoader(this, (byte) 0);
        this.settingsDaoProvider = new ExtraProperty(settingsLoader);
        SiteSettingsDaoLoader zoomLoader = new SiteSettingsDaoLoader(this, (byte) 1);
        this.zoomDaoProvider = new ExtraProperty(zoomLoader);
    }

    @Override
    public final List a() {
        // Returns a new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final SessionHost b() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // "settings" and "zoom" are passed alongside two empty maps.
        return new SessionHost(this, linkedHashMap, linkedHashMap2, "settings", "zoom");
    }

    @Override
    public final DatabaseSchemaHelper c() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set f() {
        // Returns a new empty set on every call.
        return new LinkedHashSet();
    }

    @Override
    public final Map g() {
        // Both DAO classes map to the same CollectionsKt.emptyList() value. h() builds the same map, so a new DAO must
        // be added to both.
        List empty = CollectionsKt.emptyList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(ReflectionHelper.createClass(ContentSettingRepository.class), empty);
        linkedHashMap.put(ReflectionHelper.createClass(SiteZoomDao.class), empty);
        return linkedHashMap;
    }

    @Override
    public final Map h() {
        List empty = CollectionsKt.emptyList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(ReflectionHelper.createClass(ContentSettingRepository.class), empty);
        linkedHashMap.put(ReflectionHelper.createClass(SiteZoomDao.class), empty);
        return linkedHashMap;
    }

    @Override
    public final ContentSettingRepository settingsDao() {
        return (ContentSettingRepository)this.settingsDaoProvider.getValue();
    }

    @Override
    public final SiteZoomDao zoomDao() {
        return (SiteZoomDao)this.zoomDaoProvider.getValue();
    }
}
