/*
 * Content lambda for one row of a lazy list. It receives a scope, an index, a Composer and change
 * flags. If neither the scope nor the index changed and the composer allows it, it skips.
 * Otherwise it looks up the item at that index and emits ContentBlock with a FrameContentLambda
 * that holds the index, the item, the shared state and both click handlers.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposableItemRenderer implements QuadCombiner {
   public final List items;
   public final ModifierChain state;
   public final CanvasStrokeHelper onItemClick;
   public final CanvasStrokeHelper onItemLongClick;

   public ComposableItemRenderer(List items, ModifierChain state, CanvasStrokeHelper onItemClick, CanvasStrokeHelper onItemLongClick) {
      this.items = items;
      this.state = state;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
   }

   @Override
   public Object combine(Object p1, Object p2, Object p3, Object p4) {
      ItemScope scope = (ItemScope) p1;
      int index = ((Number) p2).intValue();
      Composer composer = (Composer) p3;
      int changed = ((Number) p4).intValue();
      int dirty;
      // When bits 6 are clear, the caller did not say whether the scope changed, so the composer
      // is asked and the answer is recorded as 4 (changed) or 2 (same). Bit 8 picks
      // changedInstance over changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The index gets the same check, with 32 meaning changed and 16 meaning same. Skipping needs
      // dirty & 0x93 to equal 0x92, meaning 2 and 16 are set, 0x80 is set and bit 1 is clear. For
      // example, 2 | 16 | 0x80 skips, but 4 | 16 | 0x80 recomposes.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // The index must be within items, or get throws.
         CacheEntry item = (CacheEntry) this.items.get(index);
         composer.startRestartGroup(-225928532);
         CanvasStrokeHelper onItemClick = this.onItemClick;
         CanvasStrokeHelper onItemLongClick = this.onItemLongClick;
         ModifierChain state = this.state;
         DownloadUtilsKt.ContentBlock(null, ComposeLambdas.composableLambda(282812380, new FrameContentLambda(index, item, state, onItemClick, onItemLongClick), composer), composer, 3072, 7);
         composer.endGroup(false);
      }
      return Unit.INSTANCE;
   }
}
