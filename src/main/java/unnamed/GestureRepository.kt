// The gesture entries' store as SessionItemList names it: the LazyHolder2 that DataModuleDefinitions hands in.
package unnamed

typealias GestureRepository = LazyHolder2
