/*
 * Callback that receives a FragmentActivity and returns nothing.
 */
package unnamed;

public interface ResultCallback6 {
    void accept(androidx.fragment.app.FragmentActivity activity);
}
