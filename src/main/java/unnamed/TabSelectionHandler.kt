// SpeedDialExplorerActivity's tab-selection handler (activity, kind): the same lambda class as SpeedDialPositionHandler,
// whose kind 0 applies the selected tab's position (label, action button, displayMode + refresh).
package unnamed

typealias TabSelectionHandler = SpeedDialPositionHandler
