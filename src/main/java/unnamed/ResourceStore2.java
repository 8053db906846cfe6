// The class shape of ResourceStore (made with the file directories; ServiceDefinitions kind 9, which no
// file creates). ResourceStore (the window's resource pages) keeps the name. No file calls a member.
package unnamed;

public final class ResourceStore2 {
    public final FileDirectoryProvider directories;

    public ResourceStore2(FileDirectoryProvider directories) {
        this.directories = directories;
    }
}
