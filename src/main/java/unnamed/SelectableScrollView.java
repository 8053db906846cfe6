/*
 * Abstract horizontal scroll view that also receives adapter item-selection events; subclasses
 * implement the selection callbacks.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView
    extends HorizontalScrollView implements AdapterView.OnItemSelectedListener
{
    protected SelectableScrollView() {
        super((Context) null);
    }
}
