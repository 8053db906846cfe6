/*
 * Backs a RecyclerView list whose row kind is the type byte. onCreateViewHolder inflates that
 * kind's layout, checks each required child view, builds a binding held by an ItemViewHolder and
 * attaches click and long-click handlers. onBindViewHolder later reads the element at the position
 * from the inherited data list and fills that binding. onViewRecycled clears check-box listeners
 * before a holder is rebound, and the list queries touch data only for elements of the type's
 * class. Creating and binding must run on the same adapter type, because binding casts the
 * holder's binding to the class that creation built.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * One adapter serves seven row kinds, chosen by the type fixed at construction. Types 0 to 5 hold
 * Action, AllowPattern, BlockPattern, SwipeAction, SwipeArgs and TitleEntry. Any other
 * value falls to the default branches, which treat items as UserScript. Every element in the list
 * must match the class for the type, or the casts in binding throw ClassCastException.
 */
public final class TypedItemAdapter extends DelegatingMutableList {
    /**
     * Selects the row kind in every switch below, and it is final, so one adapter never changes
     * kind. getItemId gives type 6 its own case. The other switches send 6, every value above it
     * and negative values to their default branches.
     */
    public final byte type;
    /**
     * Stored by both constructors and never reassigned in this class.
     */
    public final ItemActionListener callback;

    /**
     * The argument is cast to List before the super call, so passing any other object throws
     * ClassCastException and no adapter is made.
     */
    public TypedItemAdapter(Object list, ItemActionListener callback, byte type) {
        super((List) list);
        this.type = type;
        this.callback = callback;
    }

    public TypedItemAdapter(ItemActionListener callback, byte type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    /** Named only by SuspendDispatcher kind 18 (no file creates it): the filter list's new rows, then the commit callback. */
    public final void submitList(List list, Runnable commitCallback) {
        // Rows are replaced first, so commitCallback already sees the new list through this
        // adapter. If replaceAll throws, the callback does not run.
        replaceAll(list);
        commitCallback.run();
    }

    /**
     * Types 0 and 3 multiply the inherited id by the position. The row at position 0 therefore
     * always gets 0, and an inherited id of 5 at position 2 gives 10. Types 4, 5 and 6 read the
     * element's own id field, which needs the element there to be of that class. All other types
     * keep the inherited id.
     */
    @Override
    public final long getItemId(int position) {
        switch (this.type) {
            case 0: {
                return super.getItemId(position) * position;
            }
            case 3: {
                return super.getItemId(position) * position;
            }
            case 4: {
                return ((SwipeArgs) this.data.get(position)).id;
            }
            case 5: {
                return ((UserAgentEntry) this.data.get(position)).entryId;
            }
            case 6: {
                return ((UserScriptEntity) this.data.get(position)).id;
            }
            default:
                return super.getItemId(position);
        }
    }

    /**
     * Removes the check listener from rows of types 1, 2 and 6 before the holder is rebound.
     * Binding calls setChecked before attaching a new listener, and setChecked fires any listener
     * still attached. A listener left on the view would receive the new row's state along with the
     * item it was first bound to.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.type) {
            case 1: {
                ((CheckItemBinding) ((ItemViewHolder) holder).binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            case 2: {
                ((ToggleItemBinding) ((ItemViewHolder) holder).binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            case 6: {
                ((CheckTextBinding) ((ItemViewHolder) holder).binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Each query checks the element against the type's class before touching data. A null or
     * foreign element gives false without calling data.contains. Type 5 checks UserAgentEntry, and
     * every type outside 0 to 5 checks UserScriptEntity.
     */
    @Override
    public final boolean contains(Object element) {
        switch (this.type) {
            case 0: {
                if (element instanceof Action) return this.data.contains((Action) element);
                return false;
            }
            case 1: {
                if (element instanceof AllowPattern) return this.data.contains((AllowPattern) element);
                return false;
            }
            case 2: {
                if (element instanceof BlockPattern) return this.data.contains((BlockPattern) element);
                return false;
            }
            case 3: {
                if (element instanceof SwipeAction) return this.data.contains((SwipeAction) element);
                return false;
            }
            case 4: {
                if (element instanceof SwipeArgs) return this.data.contains((SwipeArgs) element);
                return false;
            }
            case 5: {
                if (element instanceof UserAgentEntry) return this.data.contains((UserAgentEntry) element);
                return false;
            }
            default: {
                if (element instanceof UserScriptEntity) return this.data.contains((UserScriptEntity) element);
                return false;
            }
        }
    }

    /**
     * Uses the same guard as contains: an element not of the type's class, null included, gives -1
     * instead of reaching data.indexOf.
     */
    @Override
    public final int indexOf(Object element) {
        switch (this.type) {
            case 0: {
                if (element instanceof Action) return this.data.indexOf((Action) element);
                return -1;
            }
            case 1: {
                if (element instanceof AllowPattern) return this.data.indexOf((AllowPattern) element);
                return -1;
            }
            case 2: {
                if (element instanceof BlockPattern) return this.data.indexOf((BlockPattern) element);
                return -1;
            }
            case 3: {
                if (element instanceof SwipeAction) return this.data.indexOf((SwipeAction) element);
                return -1;
            }
            case 4: {
                if (element instanceof SwipeArgs) return this.data.indexOf((SwipeArgs) element);
                return -1;
            }
            case 5: {
                if (element instanceof UserAgentEntry) return this.data.indexOf((UserAgentEntry) element);
                return -1;
            }
            default: {
                if (element instanceof UserScriptEntity) return this.data.indexOf((UserScriptEntity) element);
                return -1;
            }
        }
    }

    /**
     * Returns the last match. With equal elements at positions 1 and 4 it gives 4, while indexOf
     * gives 1. Mismatched classes give -1.
     */
    @Override
    public final int lastIndexOf(Object element) {
        switch (this.type) {
            case 0: {
                if (element instanceof Action) return this.data.lastIndexOf((Action) element);
                return -1;
            }
            case 1: {
                if (element instanceof AllowPattern) return this.data.lastIndexOf((AllowPattern) element);
                return -1;
            }
            case 2: {
                if (element instanceof BlockPattern) return this.data.lastIndexOf((BlockPattern) element);
                return -1;
            }
            case 3: {
                if (element instanceof SwipeAction) return this.data.lastIndexOf((SwipeAction) element);
                return -1;
            }
            case 4: {
                if (element instanceof SwipeArgs) return this.data.lastIndexOf((SwipeArgs) element);
                return -1;
            }
            case 5: {
                if (element instanceof UserAgentEntry) return this.data.lastIndexOf((UserAgentEntry) element);
                return -1;
            }
            default: {
                if (element instanceof UserScriptEntity) return this.data.lastIndexOf((UserScriptEntity) element);
                return -1;
            }
        }
    }

    /**
     * Only an element of the type's class reaches data.remove(Object), which drops at most the
     * first equal element, so a later duplicate stays in the list.
     */
    @Override
    public final boolean remove(Object element) {
        switch (this.type) {
            case 0: {
                if (element instanceof Action) return this.data.remove((Action) element);
                return false;
            }
            case 1: {
                if (element instanceof AllowPattern) return this.data.remove((AllowPattern) element);
                return false;
            }
            case 2: {
                if (element instanceof BlockPattern) return this.data.remove((BlockPattern) element);
                return false;
            }
            case 3: {
                if (element instanceof SwipeAction) return this.data.remove((SwipeAction) element);
                return false;
            }
            case 4: {
                if (element instanceof SwipeArgs) return this.data.remove((SwipeArgs) element);
                return false;
            }
            case 5: {
                if (element instanceof UserAgentEntry) return this.data.remove((UserAgentEntry) element);
                return false;
            }
            default: {
                if (element instanceof UserScriptEntity) return this.data.remove((UserScriptEntity) element);
                return false;
            }
        }
    }

    /**
     * Reads the element at position from data and casts it, together with the holder's binding, to
     * the classes this type built in onCreateViewHolder. A holder made for another type fails
     * these casts with ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                Action item = (Action) this.data.get(position);
                Context context = viewHolder.itemView.getContext();
                Action action = item;
                ActionItemBinding binding;

                // A header action shows no icon, a fixed string resource as its title and no
                // button. Visibility 8 is View.GONE and 0 is View.VISIBLE, so the button's space
                // collapses for headers and for actions whose isVisible is false.
                if (action.isHeader()) {
                    binding = (ActionItemBinding) viewHolder.binding;
                    binding.icon.setImageDrawable(null);
                    binding.title.setText(context.getString(2131886423));
                    binding.button.setVisibility(8);
                } else {
                    binding = (ActionItemBinding) viewHolder.binding;
                    binding.icon.setImageDrawable(action.getIcon(context.getResources()));
                    binding.title.setText(action.getTitle(context.getResources()));
                    binding.button.setVisibility(action.isVisible() ? 0 : 8);
                }

                // The dimming runs after both branches, so header rows are dimmed as well when
                // isDisabled is true. The icon and button drop to half opacity and the title is
                // disabled.
                binding = (ActionItemBinding) viewHolder.binding;
                binding.icon.setAlpha(action.isDisabled() ? 0.5f : 1.0f);
                binding.title.setEnabled(!action.isDisabled());
                binding.button.setAlpha(!action.isDisabled() ? 1.0f : 0.5f);
                return;
            }
            case 1: {
                ItemViewHolder viewHolder1 = (ItemViewHolder) holder;
                AllowPattern item1 = (AllowPattern) this.data.get(position);
                CheckItemBinding binding1 = (CheckItemBinding) viewHolder1.binding;
                binding1.title.setText(item1.pattern);
                CompoundButton checkBox = binding1.checkBox;
                // The stored enabled state is set before the new listener is attached, so
                // restoring it does not call the handler created on the next line.
                checkBox.setChecked(item1.enabled);
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, viewHolder1, item1, (byte) 0));
                return;
            }
            case 2: {
                ItemViewHolder viewHolder2 = (ItemViewHolder) holder;
                BlockPattern item2 = (BlockPattern) this.data.get(position);
                ToggleItemBinding binding2 = (ToggleItemBinding) viewHolder2.binding;
                binding2.title.setText(item2.pattern);
                CompoundButton checkBox2 = binding2.checkBox;
                // Follows the same order as type 1, state first and listener second; the handler
                // here gets tag 1 instead of 0.
                checkBox2.setChecked(item2.enabled);
                checkBox2.setOnCheckedChangeListener(new CheckedChangeHandler(this, viewHolder2, item2, (byte) 1));
                return;
            }
            case 3: {
                ItemViewHolder viewHolder3 = (ItemViewHolder) holder;
                SwipeAction item3 = (SwipeAction) this.data.get(position);
                Context context3 = viewHolder3.itemView.getContext();
                TextView title = ((ConstraintTextBinding) viewHolder3.binding).textView;
                Resources res = context3.getResources();
                String name = item3.name;
                // The title falls back in two steps: the item's own name, else
                // press.getTitle(res), else a string resource. With name null and getTitle
                // returning null, the resource text is shown. A getTitle result that is not a
                // String throws ClassCastException at this cast.
                if (name == null) name = (String) item3.press.getTitle(res);
                title.setText(name == null ? context3.getString(2131886423) : name);
                title.setEnabled(!item3.disabled);
                return;
            }
            case 4: {
                ItemViewHolder viewHolder4 = (ItemViewHolder) holder;
                SwipeArgs item4 = (SwipeArgs) this.data.get(position);
                Context context4 = viewHolder4.itemView.getContext();
                // isHeader of the wrapped action decides whether the row is drawn empty, as in
                // type 0's header case.
                boolean empty = item4.action.isHeader();
                androidx.viewbinding.ViewBinding itemBinding = viewHolder4.binding;
                MultiIconBinding binding4;

                if (empty) {
                    binding4 = (MultiIconBinding) itemBinding;
                    binding4.icon.setImageDrawable(null);
                    binding4.title.setText(context4.getString(2131886423));
                    binding4.actionButton.setVisibility(8);
                } else {
                    binding4 = (MultiIconBinding) itemBinding;
                    binding4.icon.setImageDrawable(item4.action.getIcon(context4.getResources()));
                    TextView text = binding4.title;
                    Action actionData = item4.action;
                    Resources res4 = context4.getResources();
                    text.setText(actionData.getTitle(res4));
                    binding4.actionButton.setVisibility(item4.action.isVisible() ? 0 : 8);
                }

                binding4 = (MultiIconBinding) itemBinding;
                LinearLayout iconLayout = binding4.iconLayout;
                // directionIndex starts at 0 and steps together with index, so child i always
                // shows moves entry i.
                int directionIndex = 0;

                // With two moves and four children, children 0 and 1 show their directions and
                // children 2 and 3 are hidden. getOrNull returns null past the end of moves
                // instead of throwing.
                for (int index = 0; index < iconLayout.getChildCount(); index++, directionIndex++) {
                    View childAt = iconLayout.getChildAt(index);
                    // A null child, or one that is not an ImageView, ends binding right after the
                    // error helper is called. The dimming steps at the end are then skipped for
                    // that row.
                    if (childAt == null) {
                        InsetsHandler.throwIndexOutOfBounds();
                        return;
                    }
                    if (!(childAt instanceof ImageView)) {
                        Checks.checkFailed("Check failed.");
                        return;
                    }
                    Direction direction = (Direction) CollectionsKt.getOrNull(item4.moves, directionIndex);

                    if (direction == null) {
                        childAt.setVisibility(8);
                        continue;
                    }
                    childAt.setVisibility(0);
                    int icon;
                    // Only ordinals 0 to 3 map to drawables. Any other ordinal calls
                    // throwNoWhenBranch and returns, leaving the remaining children as they were
                    // and skipping the dimming.
                    switch (direction.ordinal()) {
                        case 0: icon = 2131230932; break;
                        case 1: icon = 2131230928; break;
                        case 2: icon = 2131230925; break;
                        case 3: icon = 2131230929; break;
                        default:
                            InsetsHandler.throwNoWhenBranch();
                            return;
                    }
                    ((ImageView) childAt).setImageResource(icon);
                }

                // When the wrapped action is disabled, the icon, action button, whole icon layout
                // and extra button drop to half opacity, and the title is disabled.
                binding4.icon.setAlpha(item4.action.isDisabled() ? 0.5f : 1.0f);
                binding4.title.setEnabled(!item4.action.isDisabled());
                binding4.actionButton.setAlpha(item4.action.isDisabled() ? 0.5f : 1.0f);
                iconLayout.setAlpha(item4.action.isDisabled() ? 0.5f : 1.0f);
                binding4.button.setAlpha(!item4.action.isDisabled() ? 1.0f : 0.5f);
                return;
            }
            case 5: {
                ItemViewHolder viewHolder5 = (ItemViewHolder) holder;
                UserAgentEntry item5 = (UserAgentEntry) this.data.get(position);
                TwoTextBinding binding5 = (TwoTextBinding) viewHolder5.binding;
                // Type 5 rows only show text, the entry's name above its value, with no check box
                // and no listener to clear on recycle.
                binding5.titleView.setText(item5.name);
                binding5.subtitleView.setText(item5.value);
                return;
            }
            default: {
                ItemViewHolder viewHolder6 = (ItemViewHolder) holder;
                UserScriptEntity item6 = (UserScriptEntity) this.data.get(position);
                Context context6 = viewHolder6.itemView.getContext();
                // Only the first locale of the current configuration picks the localized text.
                // Configuration.getLocales needs API level 24.
                Locale locale = context6.getResources().getConfiguration().getLocales().get(0);
                LazyValue parser = UserScriptMetadataParser.lineParser;
                // The script text is turned into metadata on every bind. Its localized name and
                // description fill the title and subtitle, and each falls back to its own string
                // resource when it is null.
                UserScriptMetadata converted = StringSources.textFlow(item6.script);

                CheckTextBinding binding6 = (CheckTextBinding) viewHolder6.binding;
                CompoundButton checkBox6 = binding6.checkBox;
                TextView title = binding6.title;
                String customLocale = converted.getLocalizedName(locale);
                title.setText(customLocale == null ? context6.getString(2131887168) : customLocale);

                TextView subtitle = binding6.subtitle;
                String descLocale = converted.getLocalizedDescription(locale);
                subtitle.setText(descLocale == null ? context6.getString(2131886882) : descLocale);

                checkBox6.setChecked(item6.isEnabled);
                // The holder comes before the adapter here, unlike types 1 and 2, and the tag is
                // 4. The check state is set before the listener for the same reason as in those
                // types.
                checkBox6.setOnCheckedChangeListener(new CheckedChangeHandler(viewHolder6, this, item6, (byte) 4));
                return;
            }
        }
    }

    /**
     * viewType is never read; the layout depends only on type. Each case inflates one layout and
     * looks up its required children in order. On the first missing child it passes that child's
     * resource name to missingView. holder is assigned only after every lookup succeeds, so the
     * failure paths return the still-null holder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hold the id of the view being looked up, reported if it is missing
        int missingCheckId = 2131296435;
        // Some start values match the id looked up last, so that failure needs no reassignment.
        // missingButtonId equals the button id in type 0 and the action-button id in type 4.
        // missingCheckId equals the check-box id in types 1 and 2. missingTextId equals the title
        // id in the default case.
        int missingButtonId = 2131297578;
        int missingTextId = 2131296608;
        ItemViewHolder holder = null;
        switch (this.type) {
            case 0: {
                int v = ItemViewHolder.$stable;
                View view = Utils.inflateView(parent, 2131493717, parent, false);
                // For type 0, a missing title sets missingButtonId to the title id and a missing
                // icon sets it to the icon id. A missing button leaves the start value, which is
                // that button's id.
                TextView title = (TextView) ViewLookup.findChildViewById(view, 2131296608);
                if (title != null) {
                    ImageView icon = (ImageView) ViewLookup.findChildViewById(view, 2131297303);
                    if (icon != null) {
                        MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(view, 2131297578);
                        if (button != null) {
                            ActionItemBinding binding = new ActionItemBinding((ConstraintLayout) view, title, icon, button);
                            holder = new ItemViewHolder(binding);
                            ActionItemBinding itemBinding = (ActionItemBinding) holder.binding;
                            View root = itemBinding.root;
                            // The row click, row long click and button click each get their own
                            // handler, all given the holder and this adapter rather than a
                            // position. Tags 0 and 1 tell the two ClickHandler2 instances apart.
                            root.setOnClickListener(new ClickHandler2(holder, this, (byte) 0));
                            root.setOnLongClickListener(new LongClickDispatcher(holder, this, (byte) 0));
                            itemBinding.button.setOnClickListener(new ClickHandler2(holder, this, (byte) 1));
                            return holder;
                        }
                    } else {
                        missingButtonId = 2131297303;
                    }
                } else {
                    missingButtonId = 2131296608;
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingButtonId)));
                return holder;
            }

            case 1: {
                int v = ItemViewHolder.$stable;
                View view1 = Utils.inflateView(parent, 2131493657, parent, false);
                CheckBox checkBox = (CheckBox) ViewLookup.findChildViewById(view1, 2131296435);
                if (checkBox != null) {
                    // missingCheckId moves to the title id just before the title lookup. The
                    // report therefore names the check box when that is absent and the title
                    // otherwise.
                    missingCheckId = 2131297300;
                    TextView title1 = (TextView) ViewLookup.findChildViewById(view1, 2131297300);
                    if (title1 != null) {
                        CheckItemBinding binding1 = new CheckItemBinding((ConstraintLayout) view1, checkBox, title1);
                        holder = new ItemViewHolder(binding1);
                        View root = ((CheckItemBinding) holder.binding).root;
                        root.setOnClickListener(new ClickListener(holder, this, (byte) 1));
                        root.setOnLongClickListener(new LongClickDispatcher(holder, this, (byte) 2));
                        return holder;
                    }
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view1.getResources().getResourceName(missingCheckId)));
                return holder;
            }

            case 2: {
                int v = ItemViewHolder.$stable;
                View view2 = Utils.inflateView(parent, 2131493659, parent, false);
                CheckBox checkBox2 = (CheckBox) ViewLookup.findChildViewById(view2, 2131296435);
                if (checkBox2 != null) {
                    // Follows the same pattern as type 1 with its own layout and title id; the
                    // handlers get ClickListener tag 3 and LongClickDispatcher tag 5.
                    missingCheckId = 2131297564;
                    TextView title2 = (TextView) ViewLookup.findChildViewById(view2, 2131297564);
                    if (title2 != null) {
                        ToggleItemBinding binding2 = new ToggleItemBinding((ConstraintLayout) view2, checkBox2, title2);
                        holder = new ItemViewHolder(binding2);
                        View root = ((ToggleItemBinding) holder.binding).root;
                        root.setOnClickListener(new ClickListener(holder, this, (byte) 3));
                        root.setOnLongClickListener(new LongClickDispatcher(holder, this, (byte) 5));
                        return holder;
                    }
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingCheckId)));
                return holder;
            }

            case 3: {
                int v = ItemViewHolder.$stable;
                View view3 = Utils.inflateView(parent, 2131493654, parent, false);
                // Only one child is required, so a failure reports that id directly and holder
                // stays null.
                TextView textView = (TextView) ViewLookup.findChildViewById(view3, 2131297816);
                if (textView != null) {
                    ConstraintTextBinding binding3 = new ConstraintTextBinding((ConstraintLayout) view3, textView);
                    holder = new ItemViewHolder(binding3);
                    View root = ((ConstraintTextBinding) holder.binding).root;
                    root.setOnClickListener(new ClickDispatcher(holder, this, (byte) 6));
                    root.setOnLongClickListener(new LongClickHandler2(holder, this, (byte) 2));
                } else {
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(view3.getResources().getResourceName(2131297816)));
                }
                return holder;
            }

            case 4: {
                int v = ItemViewHolder.$stable;
                View view4 = Utils.inflateView(parent, 2131493702, parent, false);
                TextView title4 = (TextView) ViewLookup.findChildViewById(view4, 2131296608);
                if (title4 != null) {
                    // id4 is set to each id just before that id is looked up. When a lookup in the
                    // nest fails, control leaves with id4 naming the missing view, and
                    // missingButtonId takes that value before the report.
                    int id4 = 2131296628;
                    if ((ImageView) ViewLookup.findChildViewById(view4, 2131296628) != null) {
                        id4 = 2131296629;
                        if ((ImageView) ViewLookup.findChildViewById(view4, 2131296629) != null) {
                            id4 = 2131296630;
                            if ((ImageView) ViewLookup.findChildViewById(view4, 2131296630) != null) {
                                id4 = 2131296631;
                                if ((ImageView) ViewLookup.findChildViewById(view4, 2131296631) != null) {
                                    id4 = 2131296632;
                                    if ((ImageView) ViewLookup.findChildViewById(view4, 2131296632) != null) {
                                        id4 = 2131296633;
                                        if ((ImageView) ViewLookup.findChildViewById(view4, 2131296633) != null) {
                                            id4 = 2131296634;
                                            if ((ImageView) ViewLookup.findChildViewById(view4, 2131296634) != null) {
                                                id4 = 2131296635;
                                                if ((ImageView) ViewLookup.findChildViewById(view4, 2131296635) != null) {
                                                    id4 = 2131296636;
                                                    LinearLayout iconLayout = (LinearLayout) ViewLookup.findChildViewById(view4, 2131296636);
                                                    if (iconLayout != null) {
                                                        id4 = 2131296637;
                                                        // The eight ImageViews checked above and this view
                                                        // are only tested for presence. The binding keeps
                                                        // none of them, only the title, iconLayout, the two
                                                        // buttons and the icon.
                                                        if (ViewLookup.findChildViewById(view4, 2131296637) != null) {
                                                            id4 = 2131296668;
                                                            // A missing button leaves the nest with id4 already
                                                            // set to its id. A missing icon sets missingButtonId
                                                            // to the icon id. A missing action button uses
                                                            // missingButtonId's start value, which is the
                                                            // action-button id.
                                                            MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(view4,
                                                                    2131296668);
                                                            if (button != null) {
                                                                ImageView icon = (ImageView) ViewLookup.findChildViewById(view4,
                                                                        2131297303);
                                                                if (icon != null) {
                                                                    MaterialButton actionButton = (MaterialButton) ViewLookup.findChildViewById(view4,
                                                                            2131297578);
                                                                    if (actionButton != null) {
                                                                        MultiIconBinding binding4 = new MultiIconBinding((ConstraintLayout) view4, title4,
                                                                                iconLayout, button, icon, actionButton);
                                                                        holder = new ItemViewHolder(binding4);
                                                                        MultiIconBinding binding = (MultiIconBinding) holder.binding;
                                                                        View root = binding.root;
                                                                        // Three SwipeItemClickListener instances with tags 0
                                                                        // to 2 serve the row, the action button and the
                                                                        // extra button, and the long click uses
                                                                        // LongClickHandler2 with tag 3.
                                                                        root.setOnClickListener(new SwipeItemClickListener(holder, this,
                                                                                (byte) 0));
                                                                        root.setOnLongClickListener(new LongClickHandler2(holder, this,
                                                                                (byte) 3));
                                                                        binding.actionButton.setOnClickListener(new SwipeItemClickListener(holder, this,
                                                                                (byte) 1));
                                                                        binding.button.setOnClickListener(new SwipeItemClickListener(holder, this,
                                                                                (byte) 2));
                                                                        return holder;
                                                                    }
                                                                    ViewBindingErrors.missingView("Missing required view with ID: "
                                                                            .concat(view4.getResources()
                                                                            .getResourceName(missingButtonId)));
                                                                    return holder;
                                                                }
                                                                missingButtonId = 2131297303;
                                                                ViewBindingErrors.missingView("Missing required view with ID: "
                                                                        .concat(view4.getResources()
                                                                        .getResourceName(missingButtonId)));
                                                                return holder;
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
                    missingButtonId = id4;
                } else {
                    missingButtonId = 2131296608;
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view4.getResources().getResourceName(missingButtonId)));
                return holder;
            }

            case 5: {
                int v = ItemViewHolder.$stable;
                View view5 = Utils.inflateView(parent, 2131493714, parent, false);
                // id5 follows the same rule as id4. It holds the first text's id until that view
                // is found, then the second text's id.
                int id5 = 2131296390;
                TextView firstText = (TextView) ViewLookup.findChildViewById(view5, 2131296390);
                if (firstText != null) {
                    id5 = 2131297856;
                    TextView secondText = (TextView) ViewLookup.findChildViewById(view5, 2131297856);
                    if (secondText != null) {
                        TwoTextBinding binding5 = new TwoTextBinding((ConstraintLayout) view5, firstText, secondText);
                        holder = new ItemViewHolder(binding5);
                        View root = ((TwoTextBinding) holder.binding).root;
                        // Tags passed to handlers are chosen per row type. ClickDispatcher gets 6,
                        // 14 and 15 in types 3, 5 and the default case, and LongClickHandler2 gets
                        // 2, 3, 15 and 16 in types 3, 4, 5 and the default case.
                        root.setOnClickListener(new ClickDispatcher(holder, this, (byte) 14));
                        root.setOnLongClickListener(new LongClickHandler2(holder, this, (byte) 15));
                        return holder;
                    }
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view5.getResources().getResourceName(id5)));
                return holder;
            }

            default: {
                int v = ItemViewHolder.$stable;
                View view6 = Utils.inflateView(parent, 2131493715, parent, false);
                // Default rows look up the check box, title and subtitle in that order. A missing
                // check box sets missingTextId to its id. A missing title leaves the start value,
                // which equals the title id. A missing subtitle reports the id set just before its
                // lookup.
                CheckBox checkBox6 = (CheckBox) ViewLookup.findChildViewById(view6, 2131296438);
                if (checkBox6 != null) {
                    TextView firstText = (TextView) ViewLookup.findChildViewById(view6, 2131296608);
                    if (firstText != null) {
                        missingTextId = 2131297471;
                        TextView secondText = (TextView) ViewLookup.findChildViewById(view6, 2131297471);
                        if (secondText != null) {
                            CheckTextBinding binding6 = new CheckTextBinding(checkBox6, firstText, secondText, (ConstraintLayout) view6);
                            holder = new ItemViewHolder(binding6);
                            View root = ((CheckTextBinding) holder.binding).root;
                            root.setOnClickListener(new ClickDispatcher(holder, this, (byte) 15));
                            root.setOnLongClickListener(new LongClickHandler2(holder, this, (byte) 16));
                            return holder;
                        }
                    }
                } else {
                    missingTextId = 2131296438;
                }
                ViewBindingErrors.missingView("Missing required view with ID: ".concat(view6.getResources().getResourceName(missingTextId)));
                return holder;
            }
        }
    }

    /** Redraws the list for a row added at [position] (SwipeFragment's appended swipe). */
    public final void notifyInserted(int position) {
        // notifyItemInserted only tells RecyclerView that a row appeared. The element must already
        // be in data at position, because the next bind reads data.get(position).
        notifyItemInserted(position);
    }
}
