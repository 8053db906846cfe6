/*
 * Builder that writes title, URL and timestamp into its EntryMessage instance, calling
 * ensureMutable before each write.
 */
package unnamed;

public final class SettingsBuilder extends MessageBuilderBase {
    public SettingsBuilder(GeneratedMessage2 message) {
        super(message);
    }

    public final void setTitle(String title) {
        // ensureMutable must run first; instance is cast to EntryMessage, so the builder must wrap
        // one.
        this.ensureMutable();
        ((EntryMessage)this.instance).setTitle(title);
    }

    public final void setUrl(String url) {
        this.ensureMutable();
        ((EntryMessage)this.instance).setUrl(url);
    }

    public final void setTimestamp(long timestamp) {
        this.ensureMutable();
        ((EntryMessage)this.instance).setTimestamp(timestamp);
    }
}
