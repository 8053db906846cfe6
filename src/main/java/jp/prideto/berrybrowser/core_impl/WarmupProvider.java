/*
 * Runs startup work when the platform creates this ContentProvider, which happens during process
 * start before the Application's onCreate. onCreate records the start time in StartupTimestamps
 * and launches three tasks into a scope built from a SupervisorJob and the IO dispatcher. Each of
 * the five data operations throws UnsupportedOperationException, so the provider serves no
 * content.
 */
package jp.prideto.berrybrowser.core_impl;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import unnamed.CoroutineLaunchers;
import unnamed.CoroutineUtils;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Dispatchers2;
import unnamed.EmitterWrapper;
import unnamed.IoDispatcher;
import unnamed.StartupTimestamps;
import unnamed.WarmupStorageTask;
import unnamed.WarmupTask;

public final class WarmupProvider extends ContentProvider {
    public static final EmitterWrapper sharedInstance = new EmitterWrapper();
    public final CoroutineScope scope;
    
    public WarmupProvider() {
        // A SupervisorJob keeps a failure in one launched task from cancelling the others.
        final CompletableJob job = SupervisorKt.SupervisorJob(null);
        final CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
        // The scope's context adds IoDispatcher.dispatcher to the job, so tasks launched here use
        // that dispatcher.
        scope = CoroutineUtils.createScope(job.plus(IoDispatcher.dispatcher));
    }
    
    /**
     * getType, insert, delete, update and query all reject calls by throwing.
     */
    @Override public final String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }
    
    @Override public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }
    
    @Override public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
    
    @Override public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
    
    @Override public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }
    
    @Override public final boolean onCreate() {
        final Long previousStartTime = StartupTimestamps.appStartTime;
        // Replaces any earlier timestamp with the current wall-clock time in milliseconds.
        StartupTimestamps.appStartTime = Long.valueOf(System.currentTimeMillis());
        // The two WarmupStorageTask instances differ only in their byte argument, 0 and 1. A
        // WarmupTask built with 2 is launched after them.
        final WarmupStorageTask storageTask = new WarmupStorageTask(this, null, (byte) 0);
        final CoroutineScope coroutineScope = scope;
        CoroutineLaunchers.launch(coroutineScope, null, null, storageTask, 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, new WarmupStorageTask(this, null, (byte) 1), 3);
        CoroutineLaunchers.launch(coroutineScope, null, null, new WarmupTask(2, null), 3);
        System.currentTimeMillis();
        return false;
    }
}
