package unnamed;

/**
 * The swipe action fragment's listener: the host that implements it (SwipeActionActivity) is found
 * by the fragment's listener delegate and cast back to the activity; no member is called through it.
 */
public interface SwipeActionListener {
}
