package unnamed

/** Told which row of a picker list was tapped: its position and its item. */
interface OnQueryListener {
    fun onPreferenceChange(key: Int, selected: Any?)
}
