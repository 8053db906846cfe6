/*
 * Content lambda for a Column row, where variant is the row's index. It draws a top divider before
 * row 0, renders the node as a BookmarkList or as a BookmarkNode, and draws a bottom divider after
 * the last index of items. Every branch opens exactly one composer group and closes it, so the
 * group stack stays balanced whichever path runs. The state, actions and theme fields are captured
 * once and are only read during invoke.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda implements Function3 {
    public final NodeActions actions;
    public final DelegatingHolder2 theme;
    public final SynchronousResult items;
    public final TitledNode state;
    public final int variant;

    /**
     * The first argument is the row index, which is compared with 0 and with the last index of
     * items.
     */
    public ColumnContentLambda(int variant, TitledNode state, NodeActions actions, DelegatingHolder2 theme, SynchronousResult items) {
        this.variant = variant;
        this.state = state;
        this.actions = actions;
        this.theme = theme;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArgument, Object changed) {
        NodeActions nodeActions;
        TitledNode node;
        ColumnReceiver column = (ColumnReceiver)receiver;
        GroupComposer composer = (GroupComposer)composerArgument;
        ((Number)changed).intValue();
        // Throws if the Column receiver is null, before any group is opened.
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        PassThroughModifier modifier = PassThroughModifier.INSTANCE;
        // Divider above the first item
        if(this.variant == 0) {
            composer.startGroup(-1462177127);
            FeatureFlags.divider(Preconditions2.withPadding(Preconditions2.fillWidth(modifier), ListInsets.topInset), composer, 0, 0);
            node = this.state;
            nodeActions = this.actions;
        }
        else {
            node = this.state;
            composer.startGroup(-1467990650);
            nodeActions = this.actions;
        }
        // Both branches above open one group, so this single endGroup closes whichever one was
        // started.
        composer.endGroup(false);
        // A BookmarkList goes to renderList without the theme, while a BookmarkNode goes to
        // renderEntry with it.
        if(node instanceof BookmarkList) {
            composer.startGroup(-1461867065);
            PageListener.renderList(((BookmarkList)node), nodeActions, composer, 0);
            composer.endGroup(false);
        }
        else {
            // The node must be a BookmarkList or a BookmarkNode. Anything else closes its group
            // and then throws.
            if(!(node instanceof BookmarkNode)) {
                composer.startGroup(1199767334);
                composer.endGroup(false);
                throw new NoWhenBranchMatchedException();
            }
            composer.startGroup(-1461728712);
            PageListener.renderEntry(((BookmarkNode)node), nodeActions, this.theme, composer, 0);
            composer.endGroup(false);
        }
        // Divider below the last item
        if(this.variant == kotlin.collections.CollectionsKt.getLastIndex(((BookmarkFolder)this.items.value))) {
            composer.startGroup(-1461539209);
            FeatureFlags.divider(Preconditions2.withPadding(Preconditions2.fillWidth(modifier), ListInsets.bottomInset), composer, 0, 0);
        }
        else {
            // This uses the same key as the plain branch at the top. It opens an empty group so
            // that the endGroup below always has a group to close.
            composer.startGroup(-1467990650);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
