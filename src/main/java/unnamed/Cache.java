// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionA kind 6); FactoryDefinitionA, BrowserTaskLambda, MeasurementHolder, SwipeActionEntry only name it as a type, so no file shows more of it.
package unnamed;

public class Cache {
}
