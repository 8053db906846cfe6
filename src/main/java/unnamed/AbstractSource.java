/*
 * Abstract base type that implements SourceType and declares no members of its own.
 */
package unnamed;

public abstract class AbstractSource implements SourceType {}
