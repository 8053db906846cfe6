// Named only by DefinitionFactory kinds 20-26 that no file creates (Koin definitions); members from those calls.
package unnamed

/** The component kind 20 looks up and hands to [DirectoryBackedComponent]. */
class SharedComponent

/** Kind 20's bean: the directory provider and the shared component it was built with. */
class DirectoryBackedComponent(
    @JvmField val directoryProvider: FileDirectoryProvider,
    @JvmField val sharedComponent: SharedComponent,
)

/** Kind 21's bean. */
class SimpleComponent

/** Kind 22's bean. */
class BasicComponent

/** The component kind 23 looks up and wraps. */
class InnerComponent

/** Kind 23's bean: wraps the looked-up [InnerComponent]. */
class WrappingComponent(@JvmField val inner: InnerComponent)

/** Kind 24's bean. */
class StandaloneComponent

/** Kind 26's bean. */
class IndependentComponent

/** The fourth dependency kind 25 looks up for the action dialog presenter. */
class PresenterDependency

/** The fifth dependency kind 25 looks up for the action dialog presenter. */
class PresenterCollaborator
