/*
 * Holds one of several composable bodies, selected by face, with up to two captured values. It
 * runs that body when Compose calls invoke with a Composer and an Integer of changed flags. Faces
 * 0 to 3 and the default branch each forward both captured values and the composer to a rendering
 * function, with a fixed updateChangedFlags argument. Face 4 walks a list of (id, content) pairs
 * and renders each item under a long id, giving items without one a synthetic id. Every path
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeLambda implements ComposableFunction {
    /**
     * Picks the invoke branch. Any value other than 0 to 4 takes the default text branch, which
     * casts value0 to String and value1 to BrowserViewAdapter.
     */
    public final byte face;
    public final Object value0;
    public final Object value1;

    /**
     * The arity argument is accepted but not stored.
     */
    public ComposeLambda(final byte face, final int arity, final Object value0, final Object value1) {
        super();

        this.face = face;

        this.value0 = value0;
        this.value1 = value1;
    }

    /**
     * Fixes face at 4, so value0 is the list of ValuePair items and value1 the IntWrapper shared
     * by every rendered item.
     */
    public ComposeLambda(final ArrayList value0, final IntWrapper value1) {
        super();

        this.face = 4;

        this.value0 = value0;
        this.value1 = value1;
    }

    @Override
    public final Object invoke(final Object varArg0, final Object varArg1) {
        byte type;
        Object value0, value1;
        Composer composer;

        type = this.face;
        value0 = this.value0;
        value1 = this.value1;

        switch (type) {
            case 0: {
                FileProperties properties;
                ModifierChain contentLambda;

                properties = (FileProperties) value0;
                contentLambda = (ModifierChain) value1;
                composer = (Composer) varArg0;
                ((Integer) varArg1).intValue();

                // The incoming flags are only unboxed. What reaches renderItem is
                // updateChangedFlags applied to a constant. Faces 1, 2, 3 and the default branch
                // follow the same pattern, each with its own function and constant.
                AndroidUtils_androidKt.renderItem(properties, contentLambda, composer, ComposeFlags.updateChangedFlags(65));

                break;
            }
            case 1: {
                ContentPart[] array;
                ContentBlock contentLambda2;

                array = (ContentPart[]) value0;
                contentLambda2 = (ContentBlock) value1;
                composer = (Composer) varArg0;
                ((Integer) varArg1).intValue();

                MathUtils.renderArray(array, contentLambda2, composer, ComposeFlags.updateChangedFlags(57));

                break;
            }
            case 2: {
                ContentPart part;
                ContentBlock contentLambda2;

                part = (ContentPart) value0;
                contentLambda2 = (ContentBlock) value1;
                composer = (Composer) varArg0;
                ((Integer) varArg1).intValue();

                MathUtils.renderSingle(part, contentLambda2, composer, ComposeFlags.updateChangedFlags(57));

                break;
            }
            case 3: {
                PaginationData data;
                PageContent pageContent;

                data = (PaginationData) value0;
                pageContent = (PageContent) value1;
                composer = (Composer) varArg0;
                ((Integer) varArg1).intValue();

                AndroidUtils_androidKt.renderListContent(data, pageContent, composer, ComposeFlags.updateChangedFlags(1));

                break;
            }
            case 4: {
                final ArrayList arrayList;
                final IntWrapper contentWrapper;

                arrayList = (ArrayList) value0;
                contentWrapper = (IntWrapper) value1;
                composer = (Composer) varArg0;

                // Skip the whole group when nothing changed and recomposition may be skipped
                if ((((Integer) varArg1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // index counts every list item, including those with an explicit id, and moves
                    // forward only after an item has been rendered.
                    final int size = arrayList.size();
                    int index = 0;
                    int cursor = 0;

                    while (cursor < size) {
                        final Object item = arrayList.get(cursor);
                        cursor++;

                        // nextIndex is computed before the check because index is advanced only
                        // once the item has rendered. A negative index means the int count wrapped
                        // after Integer.MAX_VALUE items.
                        final int nextIndex = index + 1;

                        if (index < 0) {
                            CommonKt.throwIndexOverflow();
                            throw null;
                        }

                        final ValuePair pair = (ValuePair) item;
                        Long explicitId = (Long) pair.first;
                        final ContentLambda content = (ContentLambda) pair.second;

                        // An explicit id equal to Long.MIN_VALUE is treated as no id, so that item
                        // also gets a synthetic one.
                        if (explicitId != null && explicitId.longValue() == Long.MIN_VALUE) {
                            explicitId = null;
                        }

                        final long id;

                        // Items without an explicit id get implicit ids counting down from a fixed base
                        if (explicitId != null) {
                            id = explicitId;
                        } else {
                            // The id is the base minus the item's list index. Example: with items
                            // [explicit 7, none, none], the second gets -4611686018427387905 and
                            // the third -4611686018427387906, because the explicit item still used
                            // index 0.
                            id = -4611686018427387904L - index;
                        }

                        if (id != Long.MIN_VALUE) {
                            // Each item's content lambda is wrapped in a remembered lambda and
                            // rendered with its id and the shared IntWrapper.
                            AndroidUtils_androidKt.renderDuration(id, contentWrapper,
                                    ComposableLambda2.rememberLambda(1419565165, new ItemContentLambda(content, (byte) 3), composer),
                                    composer, 0x180);

                            index = nextIndex;
                            continue;
                        }

                        Preconditions.fail("Implicit list item ids exhausted.");
                        return null;
                    }

                    // This break leaves the whole switch, so skipToGroupEnd runs only when
                    // rendering was skipped.
                    break;
                }

                // Reached when the low two bits of the flags equal 2 and the composer is skipping.
                // Example: flags 6 give 6 & 3 = 2, so no item is rendered and the group is
                // skipped.
                composer.skipToGroupEnd();

                break;
            }
            default: {
                String text;
                BrowserViewAdapter viewHolder;

                text = (String) value0;
                viewHolder = (BrowserViewAdapter) value1;
                composer = (Composer) varArg0;
                ((Integer) varArg1).intValue();

                // value0 must be a String and value1 a BrowserViewAdapter here. A face that
                // matches no case but carries other values throws ClassCastException.
                CommonKt.renderText(text, viewHolder, composer, ComposeFlags.updateChangedFlags(65));
            }
        }

        return Unit.INSTANCE;
    }
}
