// Named only by DialogClickListener2 kind 19 that no file creates; members from those calls.
package unnamed;

/** A choice dialog: its list holds the URLSource rows, and the tapped row's value is the choice. */
public class SelectionDialog {
    public final ChoiceListAdapter adapter;

    public SelectionDialog(ChoiceListAdapter adapter) {
        this.adapter = adapter;
    }
}
