/*
 * Builds the content of a bookmark widget entry in one of two roles chosen by contentType. Role 0
 * lays out a full-width column holding a spacer, a row and a spacer. The row's content is a second
 * instance with contentType 1 that shares the same holder and item, so the column instance creates
 * and drives the row instance. Any non-zero type draws that row: the item content with weight,
 * then a padded, clipped box carrying an action that binds the BookmarksActivity component to the
 * intent's extras, between two horizontal spacers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity;
import kotlin.Unit;

public final class BookmarkWidgetContent implements z32 {
    /**
     * 0 selects the column content; every other value selects the row content.
     */
    public final int contentType;
    public final IntentFactoryHolder contextHolder;
    /**
     * In the row case its value must be a BookmarkFolder, whose id is sent to BookmarksActivity.
     */
    public final SynchronousResult bookmarkItem;

    public BookmarkWidgetContent(IntentFactoryHolder contextHolder, SynchronousResult itemAsync, int contentType) {
        this.contentType = contentType;
        this.contextHolder = contextHolder;
        this.bookmarkItem = itemAsync;
    }

    /**
     * The third argument is only cast to Integer and not used further, so a non-Integer throws
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Both branches return the same Unit.INSTANCE value.
        int i = this.contentType;
        Unit unit = Unit.INSTANCE;
        SynchronousResult itemAsync = this.bookmarkItem;
        IntentFactoryHolder contextHolder = this.contextHolder;
        switch (i) {
            case 0:
                // Column role: the first argument must be the column scope and the second the
                // composer.
                ColumnContentScope Column = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                xi2.S(Column, "$this$Column");
                PassThroughModifier a = PassThroughModifier.INSTANCE;
                Preconditions2.spacer(DocumentFileBase.height(DocumentFileBase.fillMaxWidth(a), WidgetDimens.verticalSpacing), composer, 0, 0);
                // A new instance with type 1 becomes the row's composable content, so the default
                // branch below runs inside this row.
                EncoderHolder.row(DocumentFileBase.fillMaxWidth(a), 0, LambdaFactory.composable(497893703, new BookmarkWidgetContent(contextHolder, itemAsync, 1), composer), composer, 3072, 6);
                Preconditions2.spacer(DocumentFileBase.height(a, WidgetDimens.verticalSpacing), composer, 0, 0);
                return unit;
            default:
                // Row role, reached for any contentType other than 0.
                RowContentScope Row = (RowContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                xi2.S(Row, "$this$Row");
                Preconditions2.spacer(DocumentFileBase.width(WidgetDimens.horizontalSpacing), composer2, 0, 0);
                DefaultWeight weight = DefaultWeight.INSTANCE;
                // The weight makes the item content take the width left over once the spacers and
                // the action box are placed.
                EncoderHolder.row(new WeightModifier(weight), 1, LambdaFactory.composable(-2102886557, new BookmarkItemContent(0, itemAsync), composer2), composer2, 3072, 2);
                Matcher2 padded = PaddingModifiers.padding(WidgetDimens.horizontalSpacing);
                // The cast throws ClassCastException when the item's value is not a
                // BookmarkFolder.
                long id = ((BookmarkFolder) this.bookmarkItem.value).getId();
                Long folderId = Long.valueOf(id);
                DefaultIntentFactory lh = (DefaultIntentFactory) this.contextHolder.intentFactory;
                lh.getClass();
                int stability = BookmarksActivity.stability;
                Context context = lh.context;
                // The explicit class target sets the intent's component, so the null check further
                // down does not fire for this intent.
                Intent intent = new Intent(context, (Class<?>) BookmarksActivity.class);
                intent.putExtra("BookmarksActivity.extra.BOOKMARK_ID", folderId);
                intent.putExtra("BookmarksActivity.extra.FROM_WIDGET", true);
                BaseBundle extras = intent.getExtras();
                // The fallback to an empty bundle keeps the loop safe; an empty bundle just yields
                // no parameters.
                if (extras == null) {
                    extras = Bundle.EMPTY;
                }
                // Turn the intent extras into action parameters for the click action
                ArrayList arrayList = new ArrayList();
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    // Null values are skipped. Here both extras are non-null, so folder id 42
                    // gives two pairs: the BOOKMARK_ID key with 42L and the FROM_WIDGET key with
                    // true.
                    if (value != null) {
                        xi2.P(key);
                        ParameterKey parameterKey = new ParameterKey(key);
                        arrayList.add(new ParameterPair(parameterKey, value));
                    }
                }
                ComponentName component = intent.getComponent();
                if (component == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ParameterPair[] pairs = (ParameterPair[]) arrayList.toArray(new ParameterPair[0]);
                ParameterPair[] elements = (ParameterPair[]) Arrays.copyOf(pairs, pairs.length);
                MapWrapper parameters = ConstraintFlags.parametersOf((ParameterPair[]) Arrays.copyOf(elements, elements.length));
                // The binding carries the target component together with the parameter map built
                // from the extras.
                ComponentBinding componentBinding = new ComponentBinding(component, parameters);
                Matcher2 clickable = ActionModifiers.withAction(padded, componentBinding);
                CornerSize cornerSize = new CornerSize(9999);
                Matcher2 clipped = clickable.then(new CornerModifier(cornerSize));
                ComposableContent content = WidgetComposables.content;
                CoroutineUtils.box(clipped, mb.e, content, composer2, 384);
                Preconditions2.spacer(DocumentFileBase.width(WidgetDimens.horizontalSpacing), composer2, 0, 0);
                return unit;
        }
    }
}
