// The action that DataRequestHandler saves and compares (TaskContinuation kind 0 hands it Action.of(..); a SwipeAction's
// six actions are read as it): unnamed.Action, joined here, with isDefault in the call form that file uses.
package unnamed

typealias ActionImpl = Action

fun Action.isDefault(): Boolean = isDefault
