/*
 * Abstract base that marks every subclass as Cloneable, allowing Object.clone copies.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {}
