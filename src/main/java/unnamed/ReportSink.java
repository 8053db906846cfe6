// Named only by the Java start path's Koin modules (ModuleTypeFilter kind 3: SearchEngineManager's secondary type); no file shows more of it.
// (XmlElementWriter and TagAttributeForwarder, library copies left out of the build, also implement a ReportSink of their own.)
package unnamed;

public interface ReportSink {
}
