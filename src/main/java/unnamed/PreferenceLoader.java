/*
 * Inflates a PreferenceScreen from an XML resource and provides the SharedPreferences and editors
 * the preferences use. The preferences file is opened lazily, under the package name plus
 * _preferences. During inflate, batchEditing makes getEditor hand out one shared editor. That
 * editor is applied once after the screen is attached, so edits made while loading are saved
 * together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

public final class PreferenceLoader {
    public final Context context;
    public String sharedPreferencesName;
    public long nextId;
    public PreferenceScreen preferenceScreen;
    public po3 primaryListener;
    public po3 secondaryListener;
    public po3 tertiaryListener;
    public SharedPreferences sharedPreferences;
    public boolean batchEditing;
    public SharedPreferences.Editor editor;

    public final PreferenceScreen inflate(Context context, int resId, PreferenceScreen root) {
        batchEditing = true;
        wo3 inflater = new wo3(context, this);
        XmlResourceParser parser = context.getResources().getXml(resId);
        PreferenceGroup group;
        try {
            group = inflater.c(parser, root);
        } finally {
            parser.close();
        }
        PreferenceScreen screen = (PreferenceScreen) group;
        screen.onAttachedToHierarchy(this);

        // Editor is still null if nothing asked for one while this loader was batch editing.
        if (editor != null) {
            editor.apply();
        }

        batchEditing = false;
        return screen;
    }

    public PreferenceLoader(Context context) {
        nextId = 0;
        this.context = context;
        sharedPreferencesName = context.getPackageName() + "_preferences";
        sharedPreferences = null;
    }

    public final SharedPreferences.Editor getEditor() {
        // While inflating, all edits share one editor that is applied at the end.
        if (batchEditing) {
            if (editor == null) {
                editor = getSharedPreferences().edit();
            }
            return editor;
        } else {
            return getSharedPreferences().edit();
        }
    }

    public final SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            // Mode 0 is Context.MODE_PRIVATE. The result is cached, so later calls skip the
            // lookup.
            sharedPreferences = context.getSharedPreferences(sharedPreferencesName,0);
        }
        return sharedPreferences;
    }
}
