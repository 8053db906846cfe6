/*
 * Adapter that shows each SearchSuggestion item in a SuggestionItemBinding row. onCreateViewHolder
 * does all per-row wiring once. The container gets click and long-click handlers and the action
 * button gets a second click handler, each built from the holder and this adapter. showIcon and
 * multiLine are applied only there, so a row keeps whatever creation gave it. onBindViewHolder
 * fills only the title, icon and tooltip from the item at the position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonAdapter extends CookieAdapter {
   public final SuggestionListener listener;
   public final boolean showIcon;
   public final boolean multiLine;

   public ActionButtonAdapter(SuggestionListener listener, boolean showIcon, boolean multiLine) {
      this.listener = listener;
      this.showIcon = showIcon;
      this.multiLine = multiLine;
   }

   @Override
   public final void onBindViewHolder(ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder)viewHolder;
      // getItem's result is cast to SearchSuggestion, so any other item type in the list throws
      // ClassCastException here.
      SearchSuggestion suggestion = (SearchSuggestion)this.getItem(position);
      Context context = holder.itemView.getContext();
      SuggestionItemBinding binding = (SuggestionItemBinding)holder.binding;
      binding.title.setText(suggestion.query);
      Utils.setTintedImage(binding.icon, 2131231026, context, 2131099811);
      binding.container.setTooltipText(suggestion.query);
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int holderType = ItemViewHolder.$stable;
      SuggestionItemBinding inflated = SuggestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      ItemViewHolder holder = new ItemViewHolder(inflated);
      SuggestionItemBinding binding = (SuggestionItemBinding)holder.binding;
      TextView title = binding.title;
      View container = binding.container;
      // The container and the action button use the same listener class and differ only by the
      // byte 0 or 1 passed in.
      container.setOnClickListener(new SuggestionClickListener(holder, this, (byte)0));
      container.setOnLongClickListener(new LongClickDispatcher(holder, this, (byte)25));
      MaterialButton actionButton = binding.actionButton;
      actionButton.setOnClickListener(new SuggestionClickListener(holder, this, (byte)1));
      if (this.showIcon) {
         actionButton.setIconResource(2131230926);
      }

      if (this.multiLine) {
         title.setSingleLine(false);
         title.setMaxLines(2);
      }

      // 8 is View.GONE, so the secondary view takes no space in these rows.
      binding.secondaryView.setVisibility(8);
      return holder;
   }
}
