/*
 * Marks a response type that gives no behaviour of its own beyond what Response requires.
 */
package unnamed;

public abstract class AbstractResponse implements Response {}
