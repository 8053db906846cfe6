// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 15); SwitchProvider also use members of it (context) that no file declares: left to their area.
package unnamed;

public class DataList {
    /** The context SwitchProvider kind 24 builds its DataListSource with. */
    public android.content.Context context;
}
