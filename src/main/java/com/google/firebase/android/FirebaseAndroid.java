/*
 * Keeps one process-wide wrapper around a ScionListener, created lazily from a Context with no
 * bundle, and hands screen-change requests to that listener as SetCurrentScreenTask objects. A
 * separate static factory builds a ScionFrontendApiImpl over a listener made from a context and
 * bundle, and returns null when the listener is null. The installation id is read from the default
 * AppHolder's component registry, and the calling thread blocks until the id arrives or 30 seconds
 * pass.
 */
package com.google.firebase.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import unnamed.InstallationRegistrar;
import unnamed.DurationFactory;
import unnamed.InstallationsService;
import unnamed.ScionFrontendApiImpl;
import unnamed.ScionListener;
import unnamed.ActivityInfo2;
import unnamed.ScionFrontendApi;
import unnamed.Preconditions2;
import unnamed.SetCurrentScreenTask;
import unnamed.AppHolder;

public final class FirebaseAndroid {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * threads that read it without the lock.
     */
    public static volatile FirebaseAndroid instance;
    public final ScionListener scionClient;

    public FirebaseAndroid(ScionListener scionClient) {
        Preconditions2.checkNotNull(scionClient);
        this.scionClient = scionClient;
    }

    public static FirebaseAndroid getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAndroid.class) {
                // The second null check runs under the class lock, so two threads that both saw
                // null cannot each build and publish an instance.
                if (instance == null) {
                    ScionListener scionListener = ScionListener.create(context, null);
                    instance = new FirebaseAndroid(scionListener);
                }
            }
        }
        return instance;
    }

    public static ScionFrontendApi getScionFrontendApiImplementation(Context context, Bundle bundle) {
        ScionListener scionListener = ScionListener.create(context, bundle);
        // A null listener gives a null API instead of a wrapper around null.
        return scionListener == null ? null : new ScionFrontendApiImpl(scionListener);
    }

    public String getFirebaseInstanceId() {
        try {
            Object installationRegistrar = InstallationRegistrar.INSTANCE;
            AppHolder appHolder = AppHolder.getDefault();
            appHolder.ensureInitialized();
            // Waits up to 30 seconds for the installation id
            return (String) DurationFactory.await(((InstallationRegistrar) appHolder.components.get(InstallationsService.class)).getId(), 30000L);
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so callers see the task's own failure as the cause.
            throw new IllegalStateException(e.getCause());
        } catch (TimeoutException unused) {
            // A wait longer than 30000 ms ends up here, reported as an unchecked exception.
            throw new IllegalThreadStateException("Firebase Installations getId Task has timed out.");
        } catch (InterruptedException e2) {
            throw new IllegalStateException(e2);
        }
    }

    @Deprecated
    public void setCurrentScreen(Activity activity, String str, String str2) {
        ActivityInfo2 fromActivity = ActivityInfo2.fromActivity(activity);
        ScionListener scionListener = this.scionClient;
        // The task captures the shared client together with the activity info and both strings,
        // unchanged.
        scionListener.runTask(new SetCurrentScreenTask(scionListener, fromActivity, str, str2));
    }
}
