package unnamed;

import android.content.Intent;

/**
 * Role through which dialogs, menus and preferences hold their activity (the browser or the
 * settings screen). Callers cast it to the activity they expect.
 */
public interface ActivityHost extends BrowserHost2 {
    void startActivity(Intent intent);
}
