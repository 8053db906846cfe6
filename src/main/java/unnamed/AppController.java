// Bean type of the Java start path's Koin modules (AppModules; BaseDefinitions kind 19); ImportExportFragment only name it as a type, so no file shows more of it.
package unnamed;

public class AppController {
    /** ImportExportTask restarts the app after a settings restore: KillProcessActivity ends this process and starts the app again (as MainSettingsClickListener's restart does). */
    public void restart(android.app.Activity activity) {
        activity.finishAffinity();
        android.content.Intent intent = new android.content.Intent(activity, jp.prideto.berrybrowser.core_impl.KillProcessActivity.class);
        intent.putExtra("KillProcessActivity.extra.PID", android.os.Process.myPid());
        intent.putExtra("KillProcessActivity.extra.RESTART", true);
        activity.startActivity(intent);
    }
}
