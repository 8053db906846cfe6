// Join: javax.inject.Provider under the names SharedStateHolder's datatransport kinds cast their slots to (Dagger's
// InstanceFactory and DoubleCheck are Providers; only get() is called).
package unnamed

typealias InstanceSupplier = javax.inject.Provider<Any?>
typealias LazyInstanceSupplier = javax.inject.Provider<Any?>
