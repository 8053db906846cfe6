/*
 * Looks up three hidden list-view methods by reflection once, when the class first loads, and
 * makes them callable: AbsListView.positionSelector, and AdapterView.setSelectedPositionInt and
 * setNextSelectedPositionInt. Callers should check reflectionReady before using any of the Method
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

abstract public class ListViewReflection {

    public static boolean reflectionReady;
    public static Method setNextSelectedPositionIntMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method positionSelectorMethod;

    static {
        try {
            positionSelectorMethod = AbsListView.class.getDeclaredMethod(
                    "positionSelector",
                    new Class[]{int.class, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE});
            positionSelectorMethod.setAccessible(true);
            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{int.class});
            setSelectedPositionIntMethod.setAccessible(true);
            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{int.class});
            setNextSelectedPositionIntMethod.setAccessible(true);
            // Set only after all three lookups succeed, so a NoSuchMethodException leaves it false
            // and may leave some Method fields null.
            reflectionReady = true;
        } catch (NoSuchMethodException exception) {
            exception.printStackTrace();
        }

    }

}
