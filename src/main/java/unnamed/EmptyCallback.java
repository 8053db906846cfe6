/*
 * Implements Callback without declaring any members or state of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback {}
