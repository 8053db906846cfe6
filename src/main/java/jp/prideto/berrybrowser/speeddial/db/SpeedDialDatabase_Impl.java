package jp.prideto.berrybrowser.speeddial.db;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.SwitchProvider;
import unnamed.SyncRepository;
import unnamed.lt4;
import androidx.room.InvalidationTracker;

public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
    // The DAO is created on first access.
    public final Lazy daoLazy = LazyKt.lazy(new SwitchProvider(this, (byte) 18));

    @Override
    public final List a() {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker b() {
        // The table name "speed_dial" is the only value given; both maps start empty.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "speed_dial");
    }

    @Override
    public final DatabaseSchemaHelper c() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set f() {
        return new LinkedHashSet();
    }

    @Override
    public final Map g() {
        // Same single entry as h(), keyed by the SyncRepository class; keep the two maps matching.
        Map map = new LinkedHashMap();
        map.put(lt4.a(SyncRepository.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final Map h() {
        Map map = new LinkedHashMap();
        map.put(lt4.a(SyncRepository.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final SyncRepository getSpeedDialDao() {
        // The cast holds only if SwitchProvider case 18 yields a SyncRepository; otherwise it
        // throws ClassCastException.
        return (SyncRepository) daoLazy.getValue();
    }
}
