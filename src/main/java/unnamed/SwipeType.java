package unnamed;

/**
 * Which swipe gesture a swipe-action list edits: one, two or three fingers (the SwipeActivity
 * screens title them left, right and up). Passed in intents as a Serializable extra under
 * "SwipeActivity.extra.SWIPE_TYPE"; the ordinal picks the primary, secondary or tertiary
 * SwipeCollection.
 */
public enum SwipeType {
    ONE_FINGER,
    TWO_FINGER,
    THREE_FINGER
}
