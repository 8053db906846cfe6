/*
 * ViewModel that keeps one insertion-ordered map for as long as it lives.
 */
package unnamed;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class OrderedMapHolder extends ViewModel {
    public final LinkedHashMap cache = new LinkedHashMap();
}
