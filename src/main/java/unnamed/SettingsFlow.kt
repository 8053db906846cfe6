// The ad blocker's ready signal under StreamStartCoroutine's name: the same SendChannel<Unit> as StepImpl (BlockPatternCollector emits on it).
package unnamed

typealias SettingsFlow = StepImpl
