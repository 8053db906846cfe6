package unnamed

/**
 * TabStorage's debug switch: its timing lines are logged when the debug settings' tab storage log
 * flag is on, the flag its twin TabStateRepository reads for the same lines.
 */
object AppDebug {
    @JvmStatic
    fun config(): Config = Config

    object Config {
        fun isLoggingEnabled(): Boolean = AppContainer.INSTANCE.debugSettings.isTabStorageLog
    }
}
