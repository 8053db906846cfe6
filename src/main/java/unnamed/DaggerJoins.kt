// dagger.internal (Dagger 2.61) under the names CanvasStrokeHelper's generated provider kinds call: thin joins
// (ProvisionChecks.java beside it: Java, since Kotlin refuses the null that the check is handed).
// The Koin copy unnamed/InstanceFactory.java (build-tools/library-copies.txt) is never built, so this object owns the name.
package unnamed

/** dagger.internal.InstanceFactory: a Factory that hands back one instance. */
object InstanceFactory {
    @JvmStatic
    fun <T : Any> create(instance: T): dagger.internal.Factory<T> = dagger.internal.InstanceFactory.create(instance)
}
