// FragmentSettingsTask.kt's names for existing classes.
package unnamed

/**
 * The collector PrivacySettingsFragment's kind-0 task hands the app-wide events to: SuspendDispatcher, whose kind 16
 * emits a refresh into the fragment's refreshSignal (its third-party cookies summary) for each event.
 */
typealias FragmentCollector = SuspendDispatcher
