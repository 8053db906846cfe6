/*
 * Draws one bookmark node with optional dividers through the composer passed to invoke. A leading
 * divider comes first when index is 0. The node is then drawn as an ExpandableEntity or an
 * ActionNode. A trailing divider follows when index matches the last index of the group held in
 * groupState. The five constructor values are captured once, and every call returns Unit unless it
 * hits the unknown-node branch.
 */
package unnamed;

import kotlin.Unit;

public final class FrameContentLambda implements ComposableFunction3 {

    public final int index;
    public final BookmarkNode node;
    public final ModifierChain modifierChain;
    public final StateHolder stateHolder;
    public final StateHolder groupState;

    public FrameContentLambda(int index, BookmarkNode node, ModifierChain modifierChain, StateHolder stateHolder, StateHolder groupState) {
        this.index = index;
        this.node = node;
        this.modifierChain = modifierChain;
        this.stateHolder = stateHolder;
        this.groupState = groupState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        LayoutScope column = (LayoutScope) arg1;
        GroupComposer composer = (GroupComposer) arg2;
        int changed = ((Number) arg3).intValue();

        // The mask decides between drawing and skipping. With changed = 16, the low bit is 0 and
        // 16 & 0x11 is 16, so the second argument is false. With changed = 1, the low bit is 1 and
        // 1 & 0x11 is 1, so it is true. A false result skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.EMPTY;
            int index = this.index;

            // Divider above the first node
            if (index == 0) {
                // Every choice opens and closes one group on each path, so the empty else groups
                // keep start and end calls paired.
                composer.startGroup(-1462177127);
                Dividers.divider(Modifiers.applyStyle(Modifiers.fillWidth(modifier), EdgeStyles.leading), composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1461949370);
                composer.endGroup(false);
            }

            BookmarkNode bookmarkNode = this.node;
            boolean expandable = bookmarkNode instanceof ExpandableEntity;
            ModifierChain modifierChain = this.modifierChain;
            if (expandable) {
                composer.startGroup(-1461867065);
                // Rendering expandable item
                NodeRenderers.renderItem((ExpandableEntity) bookmarkNode, modifierChain, composer, 64);
                composer.endGroup(false);
            } else {
                // A node of neither kind still opens and closes a group, then calls
                // throwNoWhenBranch and returns null, so the trailing divider is never reached.
                if (!(bookmarkNode instanceof ActionNode)) {
                    composer.startGroup(1199767334);
                    composer.endGroup(false);
                    Errors.throwNoWhenBranch();
                    return null;
                }
                composer.startGroup(-1461728712);
                // Rendering widget action item
                NodeRenderers.renderWidgetAction((ActionNode) bookmarkNode, modifierChain, this.stateHolder, composer, 576);
                composer.endGroup(false);
            }

            // Divider below the last node
            if (index == NodeIndices.lastIndex((BookmarkGroup) this.groupState.value)) {
                composer.startGroup(-1461539209);
                Dividers.divider(Modifiers.applyStyle(Modifiers.fillWidth(modifier), EdgeStyles.trailing), composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1461309530);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
