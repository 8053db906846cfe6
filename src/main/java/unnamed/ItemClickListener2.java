/*
 * Handles a row click in an ItemAdapter list by acting on the item at the holder's current
 * position, with the adapter's SiteFragment host. Kind 0 hands the position and the item to the
 * fragment's showDialog. Any other kind shows a confirmation dialog whose OK button runs
 * DialogClickListener2 with kind 11 for that row's SiteSettings.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {

	public final byte kind;
	public final ItemViewHolder holder;
	public final ItemAdapter adapter;

	public ItemClickListener2(ItemViewHolder holder, ItemAdapter adapter, byte kind) {
		this.kind = kind;
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		switch(kind) {
			case 0:
				ItemViewHolder viewHolder = this.holder;
				int position = viewHolder.getPosition();
				// A position of -1 means the holder has no current position, so the click is
				// ignored.
				if (position != -1) {
					ItemAdapter adapter = this.adapter;
					SiteFragment fragment = (SiteFragment) adapter.host;

					fragment.showDialog(position, adapter.getItem(position));
				}
				break;
			default:
				viewHolder = this.holder;
				position = viewHolder.getPosition();
				if (position != -1) {
					ItemAdapter adapter = this.adapter;
					SiteFragment fragment = (SiteFragment) adapter.host;
					SiteSettings settings = (SiteSettings) adapter.getItem(position);

					Context context = fragment.requireContext();
					DialogBuilder builder = new DialogBuilder(context, 2131952557);
					builder.setTitleRes(2131886675);
					builder.setMessageRes(2131886730);
					builder.setPositiveButtonRes(android.R.string.ok, new DialogClickListener2(fragment, settings, (byte) 11));
					builder.setNegativeButtonRes(android.R.string.cancel, null);
					builder.create().show();
				}
				break;
		}
	}
}
