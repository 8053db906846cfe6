/*
 * Click handler for a dropdown: it records the clicked item in a shared holder and shows its label
 * in the binding's input view. items and displayValues must be index-aligned, because one position
 * selects from both lists.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
  public final Ref.ObjectRef selectedHolder;
  public final ArrayList items;
  public final DialogBinding3 dropdownBinding;
  public final List displayValues;

  public DropdownItemClickListener(Ref.ObjectRef actionHolder,
      ArrayList items, DialogBinding3 binding,
      List displayValues) {
    this.selectedHolder = actionHolder;
    this.items = items;
    this.dropdownBinding = binding;
    this.displayValues = displayValues;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // A position outside either list throws. The holder is written before the text, so it changes
    // even if the second lookup fails. Passing false to setText keeps the change from refiltering
    // the dropdown.
    this.selectedHolder.element = items.get(position);
    ((MaterialAutoCompleteTextView) dropdownBinding.inputView).setText((CharSequence) displayValues.get(position), false);
  }
}
