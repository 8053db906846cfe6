/*
 * Abstract base type that declares nothing beyond what it inherits from AppLabelUtils.
 */
package unnamed;

public abstract class AbstractDataHolder extends AppLabelUtils {}
