/*
 * One-method contract whose createDescriptor returns a CoroutineScope2.
 */
package unnamed;

public interface ViewDescriptorProvider
{
    CoroutineScope2 createDescriptor();
}
