package unnamed

/**
 * The store of the user's resource files (the "resources" folder): UriCopyJob and SuspendLambdaSwitch
 * name it FileRepository / FileRepositoryImpl; it is CloudSyncRepository, whose fetchByKey
 * ResourceFileTask resolves (UriCopyJob hands its FileRepository to ResourceFileTask).
 */
typealias FileRepository = CloudSyncRepository

typealias FileRepositoryImpl = CloudSyncRepository
