package unnamed

/** The remote-config holder under the name BrowserActivityTask and SettingsPreferenceCoroutine cast it to. */
typealias RemoteConfigImpl = RemoteConfig
