// Named only by the Java start path's Koin modules (ModuleLoader kind 7; FeatureBeanFactory kind 8); no file shows more of it.
package unnamed;

public final class MutableState implements StateFlowHolder {
}
