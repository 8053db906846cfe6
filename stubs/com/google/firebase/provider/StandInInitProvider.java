// Stand-in for firebase-common's FirebaseInitProvider (library manifests are not merged, so the app's manifest declares
// it, as the library's own manifest does): at process start, before Application.onCreate, it initialises the Firebase
// stand-ins' default app (StandInApp) with the application context. It serves no data.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.StandInApp;

public final class StandInInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        StandInApp.initializeApp(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
