// The request-log fragment under the name adblock/ui AdBlockLogViewerActivity imports: the fragment the built log
// viewer (adblock_prefs AdBlockLogViewerActivity) hosts.
package jp.prideto.berrybrowser.adblock.ui.fragment

typealias AdBlockLogFragment = unnamed.RequestLogFragment
