package unnamed;

/**
 * A screen that opens the dialog for one of its list items: requestCode is the item's position
 * and args the item.
 */
public interface DialogHost {
    void showDialog(int requestCode, Object args);
}
