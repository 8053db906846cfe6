package jp.prideto.berrybrowser.download.db;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.DownloadStatusCodec;
import unnamed.ExtraProperty;
import unnamed.ReflectionHelper;
import unnamed.ServiceFactory;
import unnamed.SessionHost;
import unnamed.vp1;

public final class DownloadsDatabase_Impl extends DownloadsDatabase {

    /**
     * Built once in the constructor; getDownloadDao reads the DAO through it.
     */
    public final ExtraProperty daoLazy;

    public DownloadsDatabase_Impl() {
        ServiceFactory serviceFactory = new ServiceFactory(this, (byte) 2);
        daoLazy = new ExtraProperty(serviceFactory);
    }

    @Override
    public final List a() {
        List migrationsList = new ArrayList();
        migrationsList.add(new vp1(7, 8, (byte) 0));
        return migrationsList;
    }

    @Override
    public final SessionHost b() {
        // Both maps are empty, so only the "downloads" name reaches the session host.
        Map map = new LinkedHashMap();
        Map map2 = new LinkedHashMap();
        return new SessionHost(this, map, map2, "downloads");
    }

    @Override
    public final DatabaseSchemaHelper c() {
        return new DatabaseSchemaHelper(this);
    }

    /**
     * Returns a new empty set on each call.
     */
    @Override
    public final Set f() {
        return new LinkedHashSet();
    }

    @Override
    public final Map g() {
        Map requiredTypeConverters = new LinkedHashMap();
        // g and h register the same single entry; add any new converter to both so they stay in
        // step.
        requiredTypeConverters.put(ReflectionHelper.createClass(DownloadStatusCodec.class), CollectionsKt.emptyList());
        return requiredTypeConverters;
    }

    @Override
    public final Map h() {
        Map typeConverters = new LinkedHashMap();
        typeConverters.put(ReflectionHelper.createClass(DownloadStatusCodec.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    @Override
    public final DownloadStatusCodec getDownloadDao() {
        // The cast relies on the factory built with tag 2 producing a DownloadStatusCodec.
        return (DownloadStatusCodec) daoLazy.getValue();
    }
}
