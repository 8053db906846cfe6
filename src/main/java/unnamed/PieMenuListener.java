package unnamed;

/**
 * The host of a SemicirclePieMenu (HttpExchange's ModifierChain kind 27): its items read the host
 * through it to open the page registered for them and to show their label.
 */
public interface PieMenuListener {
}
