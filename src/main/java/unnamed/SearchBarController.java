// Named only by ServiceFactory kind(s) 18 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class SearchBarController {
    public final Activity activity;
    public final ConfigSource config;
    public final EventSink events;

    public SearchBarController(Activity activity, ConfigSource config, EventSink events) {
        this.activity = activity;
        this.config = config;
        this.events = events;
    }
}
