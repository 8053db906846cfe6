// Join: androidx.glance.GlanceModifier.Element, the modifier element type of SharedRulesHolder (Glance's app-widget background modifier) and CosmeticRulesStore.
package unnamed;

import androidx.glance.GlanceModifier;

public interface CosmeticRulesSource extends GlanceModifier.Element {
}
