// Named only by TabWebViewClient's cosmetic stylesheet branch: the cosmetic rule groups it walks. Rules
// that turn cosmetic filtering off for a page, generic exception rules (FilterRule), generic hide entries, and per
// domain key (a host hash, SequenceUtils.domainKeys) the hide, exception and extra entries (RuleEntry2).
package unnamed;

import androidx.collection.MutableIntObjectMap;
import java.util.ArrayList;
import java.util.List;

public final class RuleSetHolder {
    public final List disablingRules = new ArrayList();
    public final List genericExceptionRules = new ArrayList();
    public final RuleBucket genericHideRules = new RuleBucket();
    public final MutableIntObjectMap domainHideRules = new MutableIntObjectMap();
    public final MutableIntObjectMap domainExceptionRules = new MutableIntObjectMap();
    public final MutableIntObjectMap domainExtraRules = new MutableIntObjectMap();
}
