/*
 * Kills the process whose id arrives in the PID extra. It can then relaunch this app's main entry,
 * and it finishes and kills its own process.
 */
package jp.prideto.berrybrowser.core_impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityContext;

public final class KillProcessActivity extends ActivityContext {
    public static final int ID = 0;
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.os.Process.killProcess(getIntent().getIntExtra("KillProcessActivity.extra.PID", 0));
        final boolean doRestart = getIntent().getBooleanExtra("KillProcessActivity.extra.RESTART", false);
        if(doRestart) {
            // The intent uses ACTION_MAIN limited to this package. FLAG_ACTIVITY_NEW_TASK is
            // needed because the start goes through the application context, not an activity.
            final Intent intent1 = new Intent(Intent.ACTION_MAIN);
            intent1.setPackage(getPackageName());
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final Intent intent = intent1;
            final Context context0 = this;
            final Context context = context0.getApplicationContext();
            context.startActivity(intent);
        }
        finish();
        // The restart request is sent before this process is killed, so the launch is handed to
        // the system first.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
