/*
 * Declares no members of its own and inherits everything from TableAccessor.
 */
package unnamed;

public final class LayoutStubView extends TableAccessor
{
}
