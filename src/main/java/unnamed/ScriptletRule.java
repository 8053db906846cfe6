// A scriptlet injection rule of the ad blocker's rule list: BrowserViewModel adds (or, for exceptions, removes) the scriptlets it names.
package unnamed;

import androidx.collection.IntSet;

public interface ScriptletRule {
    IntSet ids();
}
