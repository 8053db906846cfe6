// FileShareIntentFactory under the name SuspendActionTask kind 23 casts its share-intent factory to (createShareIntent:
// a file uri shared through the app's file provider, null when none is given).
package unnamed

typealias IntentFactoryImpl = FileShareIntentFactory
