/*
 * Click handler for items of a BrowserListAdapter whose owner is a CheckFragment, with type
 * choosing the action. Type 0 passes the clicked position and item to the fragment's
 * onItemChanged. Any other type treats the item as an AdBlockEntity and opens a dialog for it: it
 * inflates a layout, finds fifteen views by id (throwing with the name of the first one missing),
 * fills labels, a checkbox and four counts with percentages, and shows the dialog with ok and
 * cancel buttons. Both paths read the position from the holder at click time and do nothing when
 * it is -1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

public final class ItemClickListener4 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 forwards to onItemChanged, every other value opens the detail
     * dialog.
     */
    public final int type;
    public final ItemViewHolder holder;
    public final BrowserListAdapter adapter;

    /**
     * The int argument comes last in the constructor but is stored as type.
     */
    public ItemClickListener4(ItemViewHolder itemViewHolder, BrowserListAdapter browserListAdapter, int i) {
        this.type = i;
        this.holder = itemViewHolder;
        this.adapter = browserListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Read from the holder on each click; a value of -1 drops the click.
                int adapterPosition = this.holder.c();
                if (adapterPosition != -1) {
                    // The adapter's owner must be a CheckFragment, or this cast throws
                    // ClassCastException.
                    CheckFragment checkFragment = (CheckFragment) this.adapter.owner;
                    Object item = this.adapter.getItem(adapterPosition);
                    // The fragment receives the position together with the adapter's item at that
                    // position.
                    checkFragment.onItemChanged(adapterPosition, item);
                    return;
                }
                // Position -1: the click is ignored.
                return;
            default:
                int adapterPosition2 = this.holder.c();
                if (adapterPosition2 != -1) {
                    CheckFragment owner = (CheckFragment) this.adapter.owner;
                    Object item2 = this.adapter.getItem(adapterPosition2);
                    // Items reaching this branch must be AdBlockEntity instances, or the cast
                    // throws.
                    AdBlockEntity item3 = (AdBlockEntity) item2;

                    // Inflated with no parent and without attaching; the root is later handed to
                    // the dialog builder.
                    View inflate = owner.getLayoutInflater().inflate(2131493262, null, false);
                    // i always holds the id currently being looked up, so when a lookup returns
                    // null the exception thrown after the chain names exactly that view.
                    int i = R.id.ad_count;
                    TextView adCount = (TextView) DurationFactory.findView(inflate, R.id.ad_count);
                    // Each null check nests the next lookup; any failure falls out of all
                    // enclosing blocks straight to the NullPointerException at the end.
                    if (adCount != null) {
                        i = R.id.ad_percent;
                        TextView adPercent = (TextView) DurationFactory.findView(inflate, R.id.ad_percent);
                        if (adPercent != null) {
                            i = R.id.counters;
                            LinearLayout counters = (LinearLayout) DurationFactory.findView(inflate, R.id.counters);
                            if (counters != null) {
                                i = R.id.other_count;
                                TextView otherCount = (TextView) DurationFactory.findView(inflate, R.id.other_count);
                                if (otherCount != null) {
                                    i = R.id.other_percent;
                                    TextView otherPercent = (TextView) DurationFactory.findView(inflate, R.id.other_percent);
                                    if (otherPercent != null) {
                                        i = R.id.request_count;
                                        TextView requestCount = (TextView) DurationFactory.findView(inflate, R.id.request_count);
                                        if (requestCount != null) {
                                            i = R.id.request_percent;
                                            TextView requestPercent = (TextView) DurationFactory.findView(inflate, R.id.request_percent);
                                            if (requestPercent != null) {
                                                i = R.id.script_count;
                                                TextView scriptCount = (TextView) DurationFactory.findView(inflate, R.id.script_count);
                                                if (scriptCount != null) {
                                                    i = R.id.script_percent;
                                                    TextView scriptPercent = (TextView) DurationFactory.findView(inflate, R.id.script_percent);
                                                    if (scriptPercent != null) {
                                                        i = R.id.text_ad;
                                                        TextView textAd = (TextView) DurationFactory.findView(inflate, R.id.text_ad);
                                                        if (textAd != null) {
                                                            i = R.id.text_other;
                                                            TextView textOther = (TextView) DurationFactory.findView(inflate, R.id.text_other);
                                                            if (textOther != null) {
                                                                i = R.id.text_request;
                                                                TextView textRequest = (TextView) DurationFactory.findView(inflate, R.id.text_request);
                                                                if (textRequest != null) {
                                                                    i = R.id.text_script;
                                                                    TextView textScript = (TextView) DurationFactory.findView(inflate, R.id.text_script);
                                                                    if (textScript != null) {
                                                                        i = R.id.toggle_btn;
                                                                        CheckBox toggleBtn = (CheckBox) DurationFactory.findView(inflate, R.id.toggle_btn);
                                                                        if (toggleBtn != null) {
                                                                            i = R.id.view_script_btn;
                                                                            MaterialButton viewScriptBtn = (MaterialButton) DurationFactory.findView(inflate, R.id.view_script_btn);
                                                                            if (viewScriptBtn != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                // Bundles the root and all fifteen found views so
                                                                                // the listeners created below can reach them.
                                                                                ComponentHolder2 componentHolder2 = new ComponentHolder2(constraintLayout, adCount, adPercent, counters, otherCount, otherPercent, requestCount, requestPercent, scriptCount, scriptPercent, textAd, textOther, textRequest, textScript, toggleBtn, viewScriptBtn);
                                                                                // Each category label is a string resource followed
                                                                                // by a colon, set on the four text_ views.
                                                                                textRequest.setText(owner.getString(2131886833) + ":");
                                                                                textAd.setText(owner.getString(2131886374) + ":");
                                                                                textScript.setText(owner.getString(2131886951) + ":");
                                                                                textOther.setText(owner.getString(2131886536) + ":");
                                                                                // The checkbox starts from the entity's current
                                                                                // enabled flag.
                                                                                toggleBtn.setChecked(item3.enabled);
                                                                                // The view-script button gets a ClickDispatcher3
                                                                                // built with case 11 and the bundled views.
                                                                                viewScriptBtn.setOnClickListener(new ClickDispatcher3(11, componentHolder2));
                                                                                Integer num = item3.adCount;
                                                                                // Each of the four counts treats null as 0.
                                                                                int intValue = num != null ? num.intValue() : 0;
                                                                                Integer num2 = item3.trackerCount;
                                                                                int intValue2 = num2 != null ? num2.intValue() : 0;
                                                                                Integer num3 = item3.scriptCount;
                                                                                int intValue3 = num3 != null ? num3.intValue() : 0;
                                                                                Integer num4 = item3.otherCount;
                                                                                int intValue4 = num4 != null ? num4.intValue() : 0;
                                                                                // Sum of the four counts; it is the denominator of
                                                                                // every percentage below.
                                                                                int total = intValue + intValue2 + intValue3 + intValue4;
                                                                                // The counters row is set to View.GONE when the sum
                                                                                // is not positive or the status is anything but
                                                                                // SUCCEEDED, so a percentage is never computed from
                                                                                // a zero total.
                                                                                if (total <= 0 || item3.status != AdBlockStatus.SUCCEEDED) {
                                                                                    counters.setVisibility(8);
                                                                                } else {
                                                                                    // adCount fills the request_ views, trackerCount the
                                                                                    // ad_ views, scriptCount the script_ views and
                                                                                    // otherCount the other_ views, each with its share
                                                                                    // of the total.
                                                                                    requestCount.setText(String.valueOf(intValue));
                                                                                    double d = total;
                                                                                    // The multiplication by 100 is int arithmetic and
                                                                                    // the division is double: counts 6, 2, 1 and 1 give
                                                                                    // a total of 10, so 600 / 10.0 = 60.0 goes to
                                                                                    // roundPercent, then 20.0, 10.0 and 10.0 for the
                                                                                    // others, each shown in parentheses with a percent
                                                                                    // sign.
                                                                                    requestPercent.setText("(" + CommonUtils.roundPercent(intValue * 100 / d) + "%)");
                                                                                    adCount.setText(String.valueOf(intValue2));
                                                                                    adPercent.setText("(" + CommonUtils.roundPercent(intValue2 * 100 / d) + "%)");
                                                                                    scriptCount.setText(String.valueOf(intValue3));
                                                                                    scriptPercent.setText("(" + CommonUtils.roundPercent(intValue3 * 100 / d) + "%)");
                                                                                    otherCount.setText(String.valueOf(intValue4));
                                                                                    otherPercent.setText("(" + CommonUtils.roundPercent(intValue4 * 100 / d) + "%)");
                                                                                }
                                                                                // requireContext throws if the fragment is not
                                                                                // attached to a context.
                                                                                Context requireContext = owner.requireContext();
                                                                                ey2 builder = DialogUtils.createBuilder(requireContext, "requireContext(...)", requireContext, 2131952404);
                                                                                // Title text; for example name "Main" and id 3 give
                                                                                // "Main (ID: 3)".
                                                                                String label = item3.name + " (ID: " + item3.id + ")";
                                                                                // The title and the inflated root are stored into
                                                                                // the object held in builder.o before the dialog is
                                                                                // built.
                                                                                xa params = (xa) builder.o;
                                                                                params.d = label;
                                                                                params.s = constraintLayout;
                                                                                // The ok action receives the entity, the bundled
                                                                                // views and the fragment in a DialogActionListener
                                                                                // with case 28; cancel gets no listener.
                                                                                builder.E(android.R.string.ok, new DialogActionListener(item3, componentHolder2, owner, 28));
                                                                                builder.B(android.R.string.cancel, null);
                                                                                // builder.d() yields the Dialog; its decor view goes
                                                                                // through DialogUtils.setupWindow before show, and
                                                                                // that step is skipped when the window or decor view
                                                                                // is null.
                                                                                Dialog dialog = builder.d();
                                                                                Window window = dialog.getWindow();
                                                                                if (window != null) {
                                                                                    View decorView = window.getDecorView();
                                                                                    if (decorView != null) {
                                                                                        DialogUtils.setupWindow(decorView);
                                                                                    }
                                                                                }
                                                                                // The dialog is shown at once, and this method keeps
                                                                                // no reference to it.
                                                                                dialog.show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup above returned null; getResourceName turns the
                    // last tried id into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                // A -1 position on this path also does nothing.
                return;
        }
    }
}
