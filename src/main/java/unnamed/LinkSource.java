// Named only by ServiceFactory kind(s) 3 (the activity branch) that no file creates; members from those calls.
package unnamed;

public class LinkSource {
    public Object linkHandler;
    public Object linkStore;
    public Object linkSettings;
}
