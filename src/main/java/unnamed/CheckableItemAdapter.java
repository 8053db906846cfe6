/*
 * Shows one of eight kinds of editable list as RecyclerView rows. The constructor that is called
 * fixes kind, stores the owning fragment in callback, and hands any data source to the base list.
 * Every list operation and adapter callback then switches on kind. contains, indexOf, lastIndexOf
 * and remove check the argument against that kind's element class before touching data.
 * onCreateViewHolder inflates that kind's layout and wires its row listeners, and onBindViewHolder
 * casts the row's item and fills the views. Check-box listeners set while binding kinds 1, 2, 5
 * and 7 are removed again in onViewRecycled, so for those kinds bind and recycle work as a pair.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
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

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * One class serves every list kind, so each kind's element class, layout, binding class and
 * listener tags must agree across all the switches below. Rows are cast to the types the kind
 * implies, and a mismatch surfaces only as a ClassCastException while binding.
 */
public final class CheckableItemAdapter extends DelegatingMutableList {
    // Selects which kind of list this adapter shows and which layout it inflates
    public final int kind;
    /**
     * The fragment given to the constructor, kept as a plain Fragment; code that needs the
     * specific fragment class has to cast it according to kind.
     */
    public final androidx.fragment.app.Fragment callback;

    /**
     * Kind 4 wraps a StateFlowCollector2 source and, unlike kinds 0 to 3, does not call
     * setNotifyEnabled.
     */
    public CheckableItemAdapter(StateFlowCollector2 stateFlowCollector2, SwipeFragment swipeFragment) {
        super(stateFlowCollector2);
        this.kind = 4;
        this.callback = swipeFragment;
    }

    /**
     * Kind 3 wraps the given source and calls setNotifyEnabled(false) straight after the base
     * constructor.
     */
    public CheckableItemAdapter(SwipeActionList2 swipeActionSource, ShareFragment swipeActionListFragment) {
        super(swipeActionSource);
        this.kind = 3;
        this.callback = swipeActionListFragment;
        setNotifyEnabled(false);
    }

    /**
     * Kind 0; like kinds 1, 2 and 3, it calls setNotifyEnabled(false) once the base has its
     * source.
     */
    public CheckableItemAdapter(ActionSource actionSource, ActionListFragment actionListFragment) {
        super(actionSource);
        this.kind = 0;
        this.callback = actionListFragment;
        setNotifyEnabled(false);
    }

    /**
     * Kind 5, backed by a LocalDataSource, keeps the base notify setting as it is.
     */
    public CheckableItemAdapter(LocalDataSource localDataSource, MenuListFragment menuListFragment) {
        super(localDataSource);
        this.kind = 5;
        this.callback = menuListFragment;
    }

    /**
     * Kind 6 takes its rows from the given user-agent collection and leaves the notify setting
     * unchanged.
     */
    public CheckableItemAdapter(UserAgentCollection userAgentSource, UserAgentFragment userAgentFragment) {
        super(userAgentSource);
        this.kind = 6;
        this.callback = userAgentFragment;
    }

    /**
     * Kind 7 starts from the base class's no-argument state rather than a source; the default
     * branches of the switches below handle it.
     */
    public CheckableItemAdapter(UserscriptFragment userscriptFragment) {
        super();
        this.kind = 7;
        this.callback = userscriptFragment;
    }

    /**
     * Kind 1 has no source argument and calls setNotifyEnabled(false), as kind 2 does.
     */
    public CheckableItemAdapter(AdBlockListFragment2 adBlockListFragment2) {
        super();
        this.kind = 1;
        this.callback = adBlockListFragment2;
        setNotifyEnabled(false);
    }

    /**
     * Kind 2 mirrors kind 1 but holds BlockPattern rows and gets its own listener tags.
     */
    public CheckableItemAdapter(AdBlockListFragment adBlockListFragment) {
        super();
        this.kind = 2;
        this.callback = adBlockListFragment;
        setNotifyEnabled(false);
    }

    /**
     * Checks membership only for objects of the element class that matches kind. Any other object,
     * null included because instanceof is false for null, returns false without reading data. The
     * default branch covers kind 7, the only value the constructors set that has no case of its
     * own.
     */
    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        List list = this.data;
        switch (kind) {
            case 0:
                if (!(obj instanceof ActionItem)) {
                    return false;
                }
                ActionItem actionItem = (ActionItem) obj;
                return list.contains(actionItem);
            case 1:
                if (!(obj instanceof AllowPattern)) {
                    return false;
                }
                AllowPattern allowPattern = (AllowPattern) obj;
                return list.contains(allowPattern);
            case 2:
                if (!(obj instanceof BlockPattern)) {
                    return false;
                }
                BlockPattern blockPattern = (BlockPattern) obj;
                return list.contains(blockPattern);
            case 3:
                if (!(obj instanceof SwipeAction)) {
                    return false;
                }
                SwipeAction swipeAction = (SwipeAction) obj;
                return list.contains(swipeAction);
            case 4:
                if (!(obj instanceof SwipeArgs)) {
                    return false;
                }
                SwipeArgs swipeItem = (SwipeArgs) obj;
                return list.contains(swipeItem);
            case 5:
                if (!(obj instanceof OpenPatternRule)) {
                    return false;
                }
                OpenPatternRule openPatternRule = (OpenPatternRule) obj;
                return list.contains(openPatternRule);
            case 6:
                if (!(obj instanceof UserAgentEntry)) {
                    return false;
                }
                UserAgentEntry userAgentEntry = (UserAgentEntry) obj;
                return list.contains(userAgentEntry);
            default:
                if (!(obj instanceof UserScriptEntity)) {
                    return false;
                }
                UserScriptEntity menuEntry = (UserScriptEntity) obj;
                return list.contains(menuEntry);
        }
    }

    @Override
    public long getItemId(int i) {
        // Kinds 4 to 7 take the id stored on the row's item, so the id follows the item rather
        // than its position. Kind 4 reads id, kind 5 calls getId, kind 6 reads entryId and kind 7
        // reads id. Kinds 1 and 2 fall through to the base implementation.
        List list = this.data;
        switch (this.kind) {
            // Kinds 0 and 3 multiply the base id by the position i; for example, i = 3 with a base
            // id of 7 gives 21.
            case 0:
                return super.getItemId(i) * i;
            case 3:
                return super.getItemId(i) * i;
            case 4:
                return ((SwipeArgs) list.get(i)).id;
            case 5:
                return ((OpenPatternRule) list.get(i)).getId();
            case 6:
                return ((UserAgentEntry) list.get(i)).entryId;
            case 7:
                return ((UserScriptEntity) list.get(i)).id;
            default:
                return super.getItemId(i);
        }
    }

    /**
     * Uses the same type gate as contains. A wrong type or null returns -1, the same value
     * List.indexOf uses for absence, so a caller cannot tell a type mismatch from a missing item.
     */
    @Override
    public final int indexOf(Object obj) {
        int kind = this.kind;
        List list = this.data;
        switch (kind) {
            case 0:
                if (!(obj instanceof ActionItem)) {
                    return -1;
                }
                ActionItem actionItem = (ActionItem) obj;
                return list.indexOf(actionItem);
            case 1:
                if (!(obj instanceof AllowPattern)) {
                    return -1;
                }
                AllowPattern allowPattern = (AllowPattern) obj;
                return list.indexOf(allowPattern);
            case 2:
                if (!(obj instanceof BlockPattern)) {
                    return -1;
                }
                BlockPattern blockPattern = (BlockPattern) obj;
                return list.indexOf(blockPattern);
            case 3:
                if (!(obj instanceof SwipeAction)) {
                    return -1;
                }
                SwipeAction swipeAction = (SwipeAction) obj;
                return list.indexOf(swipeAction);
            case 4:
                if (!(obj instanceof SwipeArgs)) {
                    return -1;
                }
                SwipeArgs swipeItem = (SwipeArgs) obj;
                return list.indexOf(swipeItem);
            case 5:
                if (!(obj instanceof OpenPatternRule)) {
                    return -1;
                }
                OpenPatternRule openPatternRule = (OpenPatternRule) obj;
                return list.indexOf(openPatternRule);
            case 6:
                if (!(obj instanceof UserAgentEntry)) {
                    return -1;
                }
                UserAgentEntry userAgentEntry = (UserAgentEntry) obj;
                return list.indexOf(userAgentEntry);
            default:
                if (!(obj instanceof UserScriptEntity)) {
                    return -1;
                }
                UserScriptEntity menuEntry = (UserScriptEntity) obj;
                return list.indexOf(menuEntry);
        }
    }

    /**
     * Uses the same gate again; with duplicates the last match wins, so an item stored at
     * positions 1 and 4 gives 4.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        int kind = this.kind;
        List list = this.data;
        switch (kind) {
            case 0:
                if (!(obj instanceof ActionItem)) {
                    return -1;
                }
                ActionItem actionItem = (ActionItem) obj;
                return list.lastIndexOf(actionItem);
            case 1:
                if (!(obj instanceof AllowPattern)) {
                    return -1;
                }
                AllowPattern allowPattern = (AllowPattern) obj;
                return list.lastIndexOf(allowPattern);
            case 2:
                if (!(obj instanceof BlockPattern)) {
                    return -1;
                }
                BlockPattern blockPattern = (BlockPattern) obj;
                return list.lastIndexOf(blockPattern);
            case 3:
                if (!(obj instanceof SwipeAction)) {
                    return -1;
                }
                SwipeAction swipeAction = (SwipeAction) obj;
                return list.lastIndexOf(swipeAction);
            case 4:
                if (!(obj instanceof SwipeArgs)) {
                    return -1;
                }
                SwipeArgs swipeItem = (SwipeArgs) obj;
                return list.lastIndexOf(swipeItem);
            case 5:
                if (!(obj instanceof OpenPatternRule)) {
                    return -1;
                }
                OpenPatternRule openPatternRule = (OpenPatternRule) obj;
                return list.lastIndexOf(openPatternRule);
            case 6:
                if (!(obj instanceof UserAgentEntry)) {
                    return -1;
                }
                UserAgentEntry userAgentEntry = (UserAgentEntry) obj;
                return list.lastIndexOf(userAgentEntry);
            default:
                if (!(obj instanceof UserScriptEntity)) {
                    return -1;
                }
                UserScriptEntity menuEntry = (UserScriptEntity) obj;
                return list.lastIndexOf(menuEntry);
        }
    }

    /**
     * Only an object of the kind's element class reaches data.remove, which drops the first equal
     * occurrence. Any other object returns false and leaves the list untouched.
     */
    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        List list = this.data;
        switch (kind) {
            case 0:
                if (!(obj instanceof ActionItem)) {
                    return false;
                }
                ActionItem actionItem = (ActionItem) obj;
                return list.remove(actionItem);
            case 1:
                if (!(obj instanceof AllowPattern)) {
                    return false;
                }
                AllowPattern allowPattern = (AllowPattern) obj;
                return list.remove(allowPattern);
            case 2:
                if (!(obj instanceof BlockPattern)) {
                    return false;
                }
                BlockPattern blockPattern = (BlockPattern) obj;
                return list.remove(blockPattern);
            case 3:
                if (!(obj instanceof SwipeAction)) {
                    return false;
                }
                SwipeAction swipeAction = (SwipeAction) obj;
                return list.remove(swipeAction);
            case 4:
                if (!(obj instanceof SwipeArgs)) {
                    return false;
                }
                SwipeArgs swipeItem = (SwipeArgs) obj;
                return list.remove(swipeItem);
            case 5:
                if (!(obj instanceof OpenPatternRule)) {
                    return false;
                }
                OpenPatternRule openPatternRule = (OpenPatternRule) obj;
                return list.remove(openPatternRule);
            case 6:
                if (!(obj instanceof UserAgentEntry)) {
                    return false;
                }
                UserAgentEntry userAgentEntry = (UserAgentEntry) obj;
                return list.remove(userAgentEntry);
            default:
                if (!(obj instanceof UserScriptEntity)) {
                    return false;
                }
                UserScriptEntity menuEntry = (UserScriptEntity) obj;
                return list.remove(menuEntry);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int kind = this.kind;
        // Alpha for the icons and buttons of disabled items; enabled items are drawn at full
        // opacity 1.0.
        float disabledAlpha = 0.5F;
        // 8 is View.GONE; 0, used below to show a view, is View.VISIBLE.
        int gone = 8;
        List list = this.data;
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                androidx.viewbinding.ViewBinding itemBinding = holder.binding;
                // The item is fetched as Object and cast to BaseAction, so kind 0 data must hold
                // BaseAction instances even though the list operations above test for ActionItem.
                Object actionItem = list.get(i);
                Context context = holder.itemView.getContext();
                BaseAction item = (BaseAction) actionItem;
                // A header row gets no icon, a fixed string as its title and a hidden action
                // button. Other rows take icon and title from the item and show the button only
                // when hasAction is true.
                if (item.isHeader()) {
                    ItemViewBinding binding = (ItemViewBinding) itemBinding;
                    binding.iconView.setImageDrawable(null);
                    binding.titleView.setText(context.getString(2131886411));
                    binding.actionButton.setVisibility(8);
                } else {
                    ItemViewBinding binding = (ItemViewBinding) itemBinding;
                    binding.iconView.setImageDrawable(item.getIcon(context.getResources()));
                    binding.titleView.setText(item.getTitle(context.getResources()));
                    binding.actionButton.setVisibility(item.hasAction() ? 0 : gone);
                }
                // Runs for header and normal rows alike. A disabled item gets its icon and action
                // button at half opacity and its title disabled; an enabled one is reset to full
                // opacity with the title enabled.
                ItemViewBinding binding = (ItemViewBinding) itemBinding;
                binding.iconView.setAlpha(item.isDisabled() ? 0.5F : 1.0F);
                binding.titleView.setEnabled(!item.isDisabled());
                binding.actionButton.setAlpha(!item.isDisabled() ? 1.0F : disabledAlpha);
                return;
            }
            case 1: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                AllowPattern allowPattern = (AllowPattern) list.get(i);
                CheckBindingOne binding = (CheckBindingOne) holder.binding;
                binding.titleView.setText(allowPattern.pattern);
                CompoundButton checkBox = binding.checkBox;
                // The checked state is set before the new listener is attached, so this
                // programmatic change is not reported to the handler for this item. onViewRecycled
                // clears the listener between uses of a holder.
                checkBox.setChecked(allowPattern.enabled);
                // The handler captures this adapter, the holder and the bound item. The trailing
                // integer is different for each check-box kind: 0, 1, 3 and 4 here and below.
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, holder, allowPattern, 0));
                return;
            }
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                BlockPattern blockPattern = (BlockPattern) list.get(i);
                CheckBindingTwo binding = (CheckBindingTwo) holder.binding;
                binding.titleView.setText(blockPattern.pattern);
                CompoundButton checkBox = binding.checkBox;
                // Same order as kind 1: the state is set first, then a fresh handler holding this
                // blockPattern is attached.
                checkBox.setChecked(blockPattern.enabled);
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, holder, blockPattern, 1));
                return;
            }
            case 3: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                SwipeAction swipeAction = (SwipeAction) list.get(i);
                Context context = holder.itemView.getContext();
                HeaderBinding binding = (HeaderBinding) holder.binding;
                TextView titleView = binding.titleView;
                Resources resources = context.getResources();
                CharSequence charSequence = swipeAction.name;
                // The title falls back in order: the item's own name, then the title of its press
                // action, then a fixed string, so the row never receives null text.
                if (charSequence == null) {
                    charSequence = swipeAction.press.getTitle(resources);
                }
                if (charSequence == null) {
                    charSequence = context.getString(2131886411);
                }
                titleView.setText(charSequence);
                // A disabled swipe action only dims its title, because this layout has nothing
                // else to dim.
                binding.titleView.setEnabled(!swipeAction.disabled);
                return;
            }
            case 4: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                androidx.viewbinding.ViewBinding itemBinding = holder.binding;
                SwipeArgs swipeItem = (SwipeArgs) list.get(i);
                Context context = holder.itemView.getContext();
                // A default action shows a placeholder, as kind 0 headers do: no icon, a fixed
                // title and the arrow hidden.
                if (swipeItem.action.isDefault()) {
                    ActionBinding binding = (ActionBinding) itemBinding;
                    binding.iconView.setImageDrawable(null);
                    binding.titleView.setText(context.getString(2131886411));
                    binding.arrowView.setVisibility(8);
                } else {
                    ActionBinding binding = (ActionBinding) itemBinding;
                    binding.iconView.setImageDrawable(swipeItem.action.getIcon(context.getResources()));
                    binding.titleView.setText(swipeItem.action.getTitle(context.getResources()));
                    // The action is cast to BaseAction only to ask hasAction, which decides
                    // whether the arrow is shown.
                    binding.arrowView.setVisibility(((BaseAction) swipeItem.action).hasAction() ? 0 : 8);
                }
                ActionBinding binding = (ActionBinding) itemBinding;
                ViewGroup iconContainer = binding.iconContainer;
                int stateIndex = 0;
                // Fills the icon container's children in order from swipeItem.moves, so child k
                // shows the icon for move k. With two moves and four children, children 0 and 1
                // get icons and children 2 and 3 are set GONE.
                for (int childIndex = 0; childIndex < iconContainer.getChildCount(); childIndex++) {
                    View childAt = iconContainer.getChildAt(childIndex);
                    // A null child or a child that is not an ImageView stops binding with an
                    // exception, so the container must hold ImageViews only.
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (!(childAt instanceof ImageView)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Direction state = (Direction) ListUtils.getOrNull(stateIndex, swipeItem.moves);
                    // A null result hides this child instead of failing, which is how children
                    // beyond the recorded moves end up hidden.
                    if (state != null) {
                        childAt.setVisibility(0);
                        int iconRes;
                        // Each of the four Direction ordinals maps to its own drawable. Any
                        // further ordinal reaches NoWhenBranchMatchedException, so a new Direction
                        // constant needs a case here.
                        switch (state.ordinal()) {
                            case 0:
                                iconRes = 2131230931;
                                break;
                            case 1:
                                iconRes = 2131230927;
                                break;
                            case 2:
                                iconRes = 2131230924;
                                break;
                            case 3:
                                iconRes = 2131230928;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        ((ImageView) childAt).setImageResource(iconRes);
                    } else {
                        childAt.setVisibility(8);
                    }
                    stateIndex++;
                }
                // The icon, arrow, icon container and action button are dimmed together for a
                // disabled action, while the title is disabled instead of faded.
                binding.iconView.setAlpha(swipeItem.action.isDisabled() ? 0.5F : 1.0F);
                binding.titleView.setEnabled(!swipeItem.action.isDisabled());
                binding.arrowView.setAlpha(swipeItem.action.isDisabled() ? 0.5F : 1.0F);
                binding.iconContainer.setAlpha(swipeItem.action.isDisabled() ? 0.5F : 1.0F);
                binding.actionButton.setAlpha(!swipeItem.action.isDisabled() ? 1.0F : disabledAlpha);
                return;
            }
            case 5: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                OpenPatternRule openPatternRule = (OpenPatternRule) list.get(i);
                Context context = holder.itemView.getContext();
                CheckBindingFive binding = (CheckBindingFive) holder.binding;
                binding.titleView.setText(openPatternRule.getTitle());
                TextView subtitleView = binding.subtitleView;
                // Unlike the title, the summary needs the Context to be built.
                subtitleView.setText(openPatternRule.getSummary(context));
                CheckBox checkBox = binding.checkBox;
                checkBox.setChecked(openPatternRule.isEnabled());
                // Enablement is reset to true on every bind, so a reused holder always offers a
                // usable check box whatever state it had before.
                checkBox.setEnabled(true);
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(holder, this, openPatternRule, 3));
                return;
            }
            case 6: {
                // A plain two-line row with no check box and no listener set at bind time, which
                // is why onViewRecycled has nothing to clear for kind 6.
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                UserAgentEntry userAgentEntry = (UserAgentEntry) list.get(i);
                SimpleBinding binding = (SimpleBinding) holder.binding;
                binding.titleView.setText(userAgentEntry.name);
                binding.subtitleView.setText(userAgentEntry.value);
                return;
            }
            default: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                UserScriptEntity menuEntry = (UserScriptEntity) list.get(i);
                Context context = holder.itemView.getContext();
                // The first locale of the current configuration chooses which localized name and
                // description of the script are shown.
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                LazyValue lazyValue = StringSources.converterSmall;
                // The metadata is obtained from menuEntry.script each time the row is bound.
                UserScriptMetadata metadata = StringSources.textFlow(menuEntry.script);
                CheckBindingSeven binding = (CheckBindingSeven) holder.binding;
                TextView titleView = binding.titleView;
                CompoundButton checkBox = binding.checkBox;
                String localizedName = metadata.getLocalizedName(locale);
                // When the metadata has no name for that locale, a fixed string is shown; the
                // description below falls back the same way with its own string.
                if (localizedName == null) {
                    localizedName = context.getString(2131887106);
                }
                titleView.setText(localizedName);
                TextView subtitleView = binding.subtitleView;
                String localizedDescription = metadata.getLocalizedDescription(locale);
                if (localizedDescription == null) {
                    localizedDescription = context.getString(2131886838);
                }
                subtitleView.setText(localizedDescription);
                // As in kinds 1 and 2, the checked state is set before the listener that refers to
                // this menuEntry.
                checkBox.setChecked(menuEntry.isEnabled);
                checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(holder, this, menuEntry, 4));
                return;
            }
        }
    }

    @Override
    public void onViewRecycled(ViewHolder viewHolder) {
        switch (this.kind) {
            case 1: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ((CheckBindingOne) holder.binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            case 2: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ((CheckBindingTwo) holder.binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            case 5: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ((CheckBindingFive) holder.binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            case 7: {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ((CheckBindingSeven) holder.binding).checkBox.setOnCheckedChangeListener(null);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493705, viewGroup, false);
                // missingId is moved forward before each lookup, so the exception below names the
                // first view not found. For example, if the title exists but the icon does not,
                // the message carries the icon's resource name.
                int missingId = 2131296608;
                TextView titleView = (TextView) DurationFactory.findView(view, 2131296608);
                if (titleView != null) {
                    missingId = 2131296799;
                    ImageView iconView = (ImageView) DurationFactory.findView(view, 2131296799);
                    if (iconView != null) {
                        missingId = 2131297064;
                        MaterialButton actionButton = (MaterialButton) DurationFactory.findView(view, 2131297064);
                        if (actionButton != null) {
                            ItemViewHolder holder = new ItemViewHolder(new ItemViewBinding((ConstraintLayout) view, titleView, iconView, actionButton));
                            ItemViewBinding binding = (ItemViewBinding) holder.binding;
                            // The handlers receive the holder and this adapter rather than an
                            // item, so the same listener objects serve whatever row the holder is
                            // bound to later.
                            binding.rootLayout.setOnTouchListener(new TouchHandler(0, holder, this));
                            binding.rootLayout.setOnClickListener(new ActionClickHandler(holder, this, 0));
                            binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(0, holder, this));
                            // The action button gets its own ActionClickHandler, told apart from
                            // the row click only by the trailing tag 1.
                            binding.actionButton.setOnClickListener(new ActionClickHandler(holder, this, 1));
                            return holder;
                        }
                    }
                }
                // Reached only when one of the three lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493649, viewGroup, false);
                int missingId = 2131296432;
                CheckBox checkBox = (CheckBox) DurationFactory.findView(view, 2131296432);
                if (checkBox != null) {
                    missingId = 2131296796;
                    TextView titleView = (TextView) DurationFactory.findView(view, 2131296796);
                    if (titleView != null) {
                        CheckBindingOne checkBindingOne = new CheckBindingOne((ConstraintLayout) view, checkBox, titleView);
                        ItemViewHolder holder = new ItemViewHolder(checkBindingOne);
                        CheckBindingOne binding = (CheckBindingOne) holder.binding;
                        // Row taps and long presses go to dispatchers built with this kind's tags.
                        // The check box is wired in onBindViewHolder instead, because its handler
                        // needs the bound item.
                        binding.rootLayout.setOnClickListener(new ClickDispatcher1(1, holder, this));
                        binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(2, holder, this));
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493651, viewGroup, false);
                int missingId = 2131296432;
                CheckBox checkBox = (CheckBox) DurationFactory.findView(view, 2131296432);
                if (checkBox != null) {
                    missingId = 2131297050;
                    TextView titleView = (TextView) DurationFactory.findView(view, 2131297050);
                    if (titleView != null) {
                        CheckBindingTwo checkBindingTwo = new CheckBindingTwo((ConstraintLayout) view, checkBox, titleView);
                        ItemViewHolder holder = new ItemViewHolder(checkBindingTwo);
                        CheckBindingTwo binding = (CheckBindingTwo) holder.binding;
                        // Same layout shape as kind 1, but with a different title id and different
                        // dispatcher tags.
                        binding.rootLayout.setOnClickListener(new ClickDispatcher1(3, holder, this));
                        binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(5, holder, this));
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493646, viewGroup, false);
                // Only one view is required, so the error names it directly without tracking
                // missingId.
                TextView titleView = (TextView) DurationFactory.findView(view, 2131297289);
                if (titleView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297289)));
                }
                ItemViewHolder holder = new ItemViewHolder(new HeaderBinding((ConstraintLayout) view, titleView));
                HeaderBinding binding = (HeaderBinding) holder.binding;
                binding.rootLayout.setOnTouchListener(new TouchHandler(4, holder, this));
                binding.rootLayout.setOnClickListener(new ClickHandlerC(5, holder, this));
                binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(29, holder, this));
                return holder;
            }
            case 4: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493690, viewGroup, false);
                int missingId = 2131296608;
                TextView titleView = (TextView) DurationFactory.findView(view, 2131296608);
                if (titleView != null) {
                    // The press state icons are only required to be present
                    missingId = 2131296628;
                    if ((ImageView) DurationFactory.findView(view, 2131296628) != null) {
                        missingId = 2131296629;
                        if ((ImageView) DurationFactory.findView(view, 2131296629) != null) {
                            missingId = 2131296630;
                            if ((ImageView) DurationFactory.findView(view, 2131296630) != null) {
                                missingId = 2131296631;
                                if ((ImageView) DurationFactory.findView(view, 2131296631) != null) {
                                    missingId = 2131296632;
                                    if ((ImageView) DurationFactory.findView(view, 2131296632) != null) {
                                        missingId = 2131296633;
                                        if ((ImageView) DurationFactory.findView(view, 2131296633) != null) {
                                            missingId = 2131296634;
                                            if ((ImageView) DurationFactory.findView(view, 2131296634) != null) {
                                                missingId = 2131296635;
                                                if ((ImageView) DurationFactory.findView(view, 2131296635) != null) {
                                                    missingId = 2131296636;
                                                    // The container is kept because onBindViewHolder
                                                    // walks its children; at bind time every child must
                                                    // be an ImageView.
                                                    LinearLayout iconContainer = (LinearLayout) DurationFactory.findView(view, 2131296636);
                                                    if (iconContainer != null) {
                                                        missingId = 2131296669;
                                                        MaterialButton actionButton = (MaterialButton) DurationFactory.findView(view, 2131296669);
                                                        if (actionButton != null) {
                                                            missingId = 2131296799;
                                                            ImageView iconView = (ImageView) DurationFactory.findView(view, 2131296799);
                                                            if (iconView != null) {
                                                                missingId = 2131297064;
                                                                MaterialButton arrowView = (MaterialButton) DurationFactory.findView(view, 2131297064);
                                                                if (arrowView != null) {
                                                                    ActionBinding actionBinding = new ActionBinding((ConstraintLayout) view, titleView, iconContainer, actionButton, iconView, arrowView);
                                                                    ItemViewHolder holder = new ItemViewHolder(actionBinding);
                                                                    ActionBinding binding = (ActionBinding) holder.binding;
                                                                    binding.rootLayout.setOnTouchListener(new TouchHandler(5, holder, this));
                                                                    // Tag 0 goes to the row itself, while arrowView and
                                                                    // actionButton get their own ClickHandlerB tags, 1
                                                                    // and 2.
                                                                    binding.rootLayout.setOnClickListener(new ClickHandlerB(holder, this, 0));
                                                                    binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(0, holder, this));
                                                                    binding.arrowView.setOnClickListener(new ClickHandlerB(holder, this, 1));
                                                                    binding.actionButton.setOnClickListener(new ClickHandlerB(holder, this, 2));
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
                    }
                }
                // Reached when any of the twelve lookups in this branch returned null, with
                // missingId naming the first one that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493675, viewGroup, false);
                int missingId = 2131296435;
                CheckBox checkBox = (CheckBox) DurationFactory.findView(view, 2131296435);
                if (checkBox != null) {
                    missingId = 2131296608;
                    TextView titleView = (TextView) DurationFactory.findView(view, 2131296608);
                    if (titleView != null) {
                        missingId = 2131297046;
                        TextView subtitleView = (TextView) DurationFactory.findView(view, 2131297046);
                        if (subtitleView != null) {
                            // Check box, title, subtitle and root are passed in that order, unlike
                            // CheckBindingOne, which takes the root first.
                            ItemViewHolder holder = new ItemViewHolder(new CheckBindingFive(checkBox, titleView, subtitleView, (ConstraintLayout) view));
                            CheckBindingFive binding = (CheckBindingFive) holder.binding;
                            binding.rootLayout.setOnTouchListener(new TouchHandler(8, holder, this));
                            binding.rootLayout.setOnClickListener(new ClickHandlerC(12, holder, this));
                            binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(11, holder, this));
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6: {
                int key = ItemViewHolder.$stable;
                View view = DialogUtils.inflate(viewGroup, 2131493702, viewGroup, false);
                int missingId = 2131296388;
                TextView subtitleView = (TextView) DurationFactory.findView(view, 2131296388);
                if (subtitleView != null) {
                    missingId = 2131297331;
                    TextView titleView = (TextView) DurationFactory.findView(view, 2131297331);
                    if (titleView != null) {
                        ItemViewHolder holder = new ItemViewHolder(new SimpleBinding((ConstraintLayout) view, subtitleView, titleView));
                        SimpleBinding binding = (SimpleBinding) holder.binding;
                        binding.rootLayout.setOnTouchListener(new TouchHandler(9, holder, this));
                        // Kind 6 rows respond to touch, click and long press only; nothing in the
                        // row is wired per item.
                        binding.rootLayout.setOnClickListener(new ClickHandlerC(13, holder, this));
                        binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(12, holder, this));
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                int key = ItemViewHolder.$stable;
                // Kind 7 uses the same check-box and title ids as kind 5, but its own layout and
                // subtitle id.
                View view = DialogUtils.inflate(viewGroup, 2131493703, viewGroup, false);
                int missingId = 2131296435;
                CheckBox checkBox = (CheckBox) DurationFactory.findView(view, 2131296435);
                if (checkBox != null) {
                    missingId = 2131296608;
                    TextView titleView = (TextView) DurationFactory.findView(view, 2131296608);
                    if (titleView != null) {
                        missingId = 2131296962;
                        TextView subtitleView = (TextView) DurationFactory.findView(view, 2131296962);
                        if (subtitleView != null) {
                            ItemViewHolder holder = new ItemViewHolder(new CheckBindingSeven(checkBox, titleView, subtitleView, (ConstraintLayout) view));
                            CheckBindingSeven binding = (CheckBindingSeven) holder.binding;
                            binding.rootLayout.setOnTouchListener(new TouchHandler(10, holder, this));
                            binding.rootLayout.setOnClickListener(new ClickHandlerC(14, holder, this));
                            binding.rootLayout.setOnLongClickListener(new LongClickDispatcher1(13, holder, this));
                            return holder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /** SuspendDispatcher kind 6's name (the pattern list re-sorted and shown again; no file creates that kind): replaceAll. */
    public final void submitList(java.util.List list) {
        // Hands the whole new list to the inherited replaceAll. Unlike contains or remove, no type
        // check is made here, so an element of the wrong class shows up only when onBindViewHolder
        // casts it.
        replaceAll(list);
    }
}
