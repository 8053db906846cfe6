// Stands for kotlinx.coroutines.sync.Mutex: the lock the ad-block load steps take and release (lock(), unlock(null)).
package unnamed

typealias Lock = kotlinx.coroutines.sync.Mutex
