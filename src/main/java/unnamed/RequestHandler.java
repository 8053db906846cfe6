// The type AbstractRequestHandler implements and ModuleLoader binds DataRequestHandler under (a secondary type). FlowSwitchAction calls
// handle(Request2, SourceApi) through it, but both argument types are in no file, so it declares nothing.
package unnamed;

public interface RequestHandler {
}
