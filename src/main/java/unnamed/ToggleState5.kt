// Named only by CompatWrapper.kt's tag-4 constructor (the wrapper itself and a flag), which no file calls; members from
// that call (ToggleState and ToggleState2-4 are the action editor's switch setting, another shape).
package unnamed

/** The state CompatWrapper tag 4 keeps as its delegate: its owning wrapper and the flag it was built with. */
class ToggleState5(@JvmField val owner: Any, @JvmField val enabled: Boolean)
