/*
 * Shows TrendKeyword queries as suggestion rows in a list. The constructor turns flags into layout
 * options, and onCreateViewHolder applies them once per holder. onBindViewHolder then fills in the
 * text, icon and tooltip, and sets the end icon's visibility when deletion is shown. Clicks on the
 * row, the start button and the end icon, and long clicks on the row, go to listener objects. Each
 * listener gets the holder, the adapter and a kind byte.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ItemAdapter3 extends CookieAdapter {

    public final SuggestionListener listener;
    public final boolean showIcon;
    public final boolean singleLine;
    public final boolean showDelete;

    public ItemAdapter3(SuggestionListener listener, boolean showIcon, boolean showDelete, int flags) {
        // singleLine is true when bit 4 is clear, and in that case the text may wrap to two lines.
        // Bit 8 forces showDelete to false. For example, flags 12 gives singleLine false and no
        // end icon, while flags 0 keeps the passed showDelete.
        boolean singleLine = (flags & 4) == 0;
        boolean showDeleteValue = (flags & 8) != 0 ? false : showDelete;
        this.listener = listener;
        this.showIcon = showIcon;
        this.singleLine = singleLine;
        this.showDelete = showDeleteValue;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        BindingViewHolder itemHolder = (BindingViewHolder) viewHolder;
        TrendKeyword item = (TrendKeyword) getItem(i);
        Context context = itemHolder.itemView.getContext();
        SuggestionItemBinding binding = (SuggestionItemBinding) itemHolder.binding;
        binding.text.setText(item.query);
        Utils.setTintedImage(binding.icon, 2131231096, context, 2131099811);
        binding.container.setTooltipText(item.query);
        if (this.showDelete) {
            // This is set on every bind because holders are reused: 0 shows the icon and 8 (GONE)
            // hides it. When showDelete is false, the icon stays hidden from creation on.
            binding.endIcon.setVisibility(item.hasNews ? 0 : 8);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SuggestionItemBinding binding = SuggestionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        BindingViewHolder itemHolder = new BindingViewHolder(binding);
        SuggestionItemBinding itemBinding = (SuggestionItemBinding) itemHolder.binding;
        TextView text = itemBinding.text;
        View itemView = itemBinding.container;
        // Kind 0 is the row click, 1 the start button and 2 the end icon. The long click uses its
        // own listener class with kind 12.
        itemView.setOnClickListener(new SuggestionClickListener(itemHolder, this, (byte) 0));
        itemView.setOnLongClickListener(new LongClickHandler2(itemHolder, this, (byte) 12));
        MaterialButton startIconButton = itemBinding.startButton;
        startIconButton.setOnClickListener(new SuggestionClickListener(itemHolder, this, (byte) 1));
        // These options are fixed per adapter, so they are applied here once rather than on every
        // bind.
        if (this.showIcon) {
            startIconButton.setIconResource(2131230926);
        }
        if (this.singleLine) {
            text.setSingleLine(false);
            text.setMaxLines(2);
        }
        View endIconView = itemBinding.endIcon;
        if (this.showDelete) {
            endIconView.setOnClickListener(new SuggestionClickListener(itemHolder, this, (byte) 2));
        } else {
            endIconView.setVisibility(8);
        }
        return itemHolder;
    }
}
