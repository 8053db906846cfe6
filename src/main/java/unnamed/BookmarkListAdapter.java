/*
 * Builds and binds RecyclerView rows in one of two layouts chosen by variant: query rows showing
 * an AutoCompleteQuery's text, or rows showing a history entry's or bookmark's title and display
 * URL. onCreateViewHolder wires the click area and menu button to listeners that receive the
 * holder and this adapter, and applies the icon and title options. onBindViewHolder fills the row
 * and, where there is a URL, launches a BitmapLoadCoroutine in scope with the holder and position.
 * Both methods must see the same variant, since each casts the binding to the layout it expects.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class BookmarkListAdapter extends CookieAdapter {
    // 0 lists text items, any other value lists titled URLs
    public final byte variant;
    /**
     * Scope in which every bind that needs an image launches its BitmapLoadCoroutine.
     */
    public final CoroutineScope scope;
    public final SuggestionListener clickListener;
    public final ShortcutRepository faviconLoader;
    /**
     * When true, the menu button of each created row gets a different icon resource.
     */
    public final boolean useTabIcon;
    /**
     * When true, titles may wrap to two lines instead of staying on one.
     */
    public final boolean multiLineTitle;

    public BookmarkListAdapter(CoroutineScope scope, ShortcutRepository faviconLoader, SuggestionListener clickListener, boolean useTabIcon, boolean multiLineTitle, byte b) {
        super();
        this.variant = b;
        this.scope = scope;
        this.clickListener = clickListener;
        this.faviconLoader = faviconLoader;
        this.useTabIcon = useTabIcon;
        this.multiLineTitle = multiLineTitle;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        byte variant = this.variant;
        CoroutineScope scope = this.scope;
        switch (variant) {
            case 0: {
                ItemViewHolder itemHolder2 = (ItemViewHolder) holder;
                // In variant 0 the list must hold only AutoCompleteQuery, or this cast fails.
                AutoCompleteQuery textItem = (AutoCompleteQuery) getItem(i);
                Context context = itemHolder2.itemView.getContext();
                TextItemBinding binding = (TextItemBinding) itemHolder2.binding;
                // The mask is reset to fully transparent on every bind, because a recycled holder
                // keeps any alpha set on it while it showed an earlier item.
                View mask = binding.maskView;
                binding.titleText.setText(textItem.query);
                View clickArea = binding.clickArea;
                String text = textItem.query;
                clickArea.setTooltipText(text);
                // Text that UrlValidator.toUrl turns into a URL gets one indicator and an image
                // load for that URL; text it maps to null gets a different indicator and starts no
                // coroutine.
                String url = UrlValidator.toUrl(text);
                ImageView indicator = binding.indicatorIcon;
                if (url != null) {
                    Utils.setTintedImage(indicator, 2131231067, context, 2131099811);
                    mask.setAlpha(0.0f);
                    // The trailing byte picks the BitmapLoadCoroutine body; kind 0 is handed the
                    // URL string, while the other variant's kind 14 is handed the whole item.
                    Utils2.startCoroutineWithDefaults(scope, null, 0, new BitmapLoadCoroutine(this, url, itemHolder2, i, context, null, (byte) 0), 3);
                } else {
                    Utils.setTintedImage(indicator, 2131231079, context, 2131099810);
                    mask.setAlpha(0.0f);
                }
                return;
            }
            default: {
                ItemViewHolder itemHolder2 = (ItemViewHolder) holder;
                // Only HistoryEntity and Bookmark items are handled; any other TitledUrl reaches
                // Failures.noWhenBranchMatched and the row is left without icon, tooltip or image
                // load.
                TitledUrl titledUrl = (TitledUrl) getItem(i);
                Context context = itemHolder2.itemView.getContext();
                BookmarkItemBinding binding = (BookmarkItemBinding) itemHolder2.binding;
                ImageView imageView = binding.indicatorIcon;
                binding.titleText.setText(titledUrl.getTitle());
                // The second line shows UrlValidator's display form of the URL, while the tooltip
                // set below keeps the raw URL.
                binding.urlText.setText(UrlValidator.INSTANCE.toDisplayUrl(titledUrl.getUrl()));
                int i2;
                if (titledUrl instanceof HistoryEntity) {
                    i2 = 2131231026;
                } else {
                    if (!(titledUrl instanceof Bookmark)) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    i2 = 2131230972;
                }
                Utils.setTintedImage(imageView, i2, context, 2131099811);
                binding.maskView.setAlpha(0.0f);
                binding.clickArea.setTooltipText(titledUrl.getUrl());
                // Every item of this variant starts a load, unlike variant 0, where only URL-like
                // text does.
                Utils2.startCoroutineWithDefaults(scope, null, 0, new BitmapLoadCoroutine(this, titledUrl, itemHolder2, i, context, null, (byte) 14), 3);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        byte variant = this.variant;
        boolean multiLineTitle = this.multiLineTitle;
        boolean useTabIcon = this.useTabIcon;
        switch (variant) {
            case 0: {
                int viewType = ItemViewHolder.$stable;
                TextItemBinding inflated = TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ItemViewHolder itemHolder2 = new ItemViewHolder(inflated);
                TextItemBinding binding = (TextItemBinding) itemHolder2.binding;
                TextView textView = binding.titleText;
                View clickArea = binding.clickArea;
                // Both variants tag the click area's listener 0 and the menu button's 1, and give
                // long clicks their own LongClickDispatcher kind, 4 here and 28 in the other
                // variant.
                clickArea.setOnClickListener(new BookmarkItemClickListener(itemHolder2, this, (byte) 0));
                clickArea.setOnLongClickListener(new LongClickDispatcher(itemHolder2, this, (byte) 4));
                MaterialButton materialButton = binding.menuButton;
                materialButton.setOnClickListener(new BookmarkItemClickListener(itemHolder2, this, (byte) 1));
                if (useTabIcon) {
                    materialButton.setIconResource(2131230926);
                }
                if (multiLineTitle) {
                    textView.setSingleLine(false);
                    textView.setMaxLines(2);
                }
                // The text layout also has a URL line; it is hidden here (8 is View.GONE), so
                // query rows show only the title.
                binding.urlText.setVisibility(8);
                return itemHolder2;
            }
            default: {
                int viewType = ItemViewHolder.$stable;
                View g = Utils.inflateView(viewGroup, 2131493701, viewGroup, false);
                // Each lookup first stores its ID in i5, so when one comes back null the nested
                // checks fall through with i5 naming exactly that view for the error message
                // below.
                int i5 = 2131296380;
                View v = ViewBindings.findChildViewById(g, 2131296380);
                if(v != null) {
                    i5 = 2131297303;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(g, 2131297303);
                    if(imageView != null) {
                        i5 = 2131297304;
                        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(g, 2131297304);
                        if(imageView2 != null) {
                            i5 = 2131297337;
                            MaterialButton materialButton2 = (MaterialButton)ViewBindings.findChildViewById(g, 2131297337);
                            if(materialButton2 != null) {
                                i5 = 2131297856;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(g, 2131297856);
                                if(textView3 != null) {
                                    i5 = 2131297909;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(g, 2131297909);
                                    if(textView4 != null) {
                                        // The root view must be a ConstraintLayout; all six
                                        // children found above go into the binding.
                                        BookmarkItemBinding viewBinding2 = new BookmarkItemBinding(((ConstraintLayout)g), v, imageView, imageView2, materialButton2, textView3, textView4);
                                        ItemViewHolder itemHolder2 = new ItemViewHolder(viewBinding2);
                                        BookmarkItemBinding binding = (BookmarkItemBinding) itemHolder2.binding;
                                        TextView textView5 = binding.titleText;
                                        MaterialButton materialButton3 = binding.menuButton;
                                        View clickArea = binding.clickArea;
                                        clickArea.setOnClickListener(new BookmarkItemClickListener(itemHolder2, this, (byte) 0));
                                        clickArea.setOnLongClickListener(new LongClickDispatcher(itemHolder2, this, (byte) 28));
                                        materialButton3.setOnClickListener(new BookmarkItemClickListener(itemHolder2, this, (byte) 1));
                                        if (useTabIcon) {
                                            materialButton3.setIconResource(2131230926);
                                        }
                                        if (multiLineTitle) {
                                            textView5.setSingleLine(false);
                                            textView5.setMaxLines(2);
                                        }
                                        return itemHolder2;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when some required child is absent; the message gives the resource
                // name of the first one missing.
                String message = "Missing required view with ID: ".concat(g.getResources().getResourceName(i5));
                ViewBindingErrors.missingView(message);
                // null is returned here only if ViewBindingErrors.missingView returns instead of
                // throwing.
                return null;
            }
        }
    }
}
