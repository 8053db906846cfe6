// Thin join: StrokeStore is WrapperHolder, the gesture strokes' storage over the app's directories (j63) that Koin hands
// SessionItemList (DataModuleDefinitions: new SessionItemList(LazyHolder2, WrapperHolder)).
package unnamed

typealias StrokeStore = WrapperHolder
