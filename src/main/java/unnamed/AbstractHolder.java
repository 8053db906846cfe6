// Named only by ViewHolderBase's extends clause (the Koin bean of FactoryDefinitionF kind 5); no file shows more of it.
package unnamed;

public abstract class AbstractHolder {
}
