package unnamed

/** Updates the filter lists picked by a bit mask (AdBlockSetup); bound in Koin under this type (SecondaryTypeConfigurer 12). */
interface DataManager {
    suspend fun setBlockingMode(mode: Int)
}
