// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionA kind 2); FactoryDefinitionA, LazyDelegate, ReadableProperty, SuspendLambdaSwitch only name it as a type, so no file shows more of it.
package unnamed;

public class Producer implements ProducerHolder {
}
