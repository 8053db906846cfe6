// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 15); SwitchProvider only name it as a type, so no file shows more of it.
package unnamed;

public class DataList {
}
