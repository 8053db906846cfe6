package unnamed

/**
 * The kill-switch flag under the name the remote-config sync (SettingsSyncTask) sets it by: it is
 * LaunchState.killSwitchEnabled, which BaseActivity.onStart acts on.
 */
object KillSwitch {
    var enabled: Boolean
        get() = LaunchState.killSwitchEnabled
        set(value) {
            LaunchState.killSwitchEnabled = value
        }
}
