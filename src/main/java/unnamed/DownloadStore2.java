// Ruling 110(d): the class shape of DownloadStore (made with a Notifier and the file directories; AppModuleDefinitions
// kind 22, which no file creates). DownloadStore (the window's download bean) keeps the name. No file calls a member.
package unnamed;

public final class DownloadStore2 {
    public final Notifier notifier;
    public final FileDirectoryProvider directories;

    public DownloadStore2(Notifier notifier, FileDirectoryProvider directories) {
        this.notifier = notifier;
        this.directories = directories;
    }
}
