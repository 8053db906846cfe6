package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference;
import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A dialog's confirming button, picked by kind. 24: FloatSeekBarPreference takes the slider's
 * value, when its change listener accepts it, and stores it under its key.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object source;
    public final byte kind;

    public ConfirmListener(Object owner, Object source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    /** The same with the kind written as an int literal (BookmarkPickFragment's folder dialogs). */
    public ConfirmListener(Object owner, Object source, int kind) {
        this(owner, source, (byte) kind);
    }

    /**
     * The owner-only form: ReadingListFragment's delete-read dialog (kind 0; its delete-all OK is DialogActionListener2
     * kind 23), BookmarkFragment's clean-database
     * dialog (6) and FilterListsFragment's confirmation (17). 6 has no body: no file shows what the clean does.
     */
    public ConfirmListener(Object owner, byte kind) {
        this(owner, null, kind);
    }

    /** The host of the (item, input, host, kind) form below; null in the other forms. */
    public Object host;

    /**
     * The add dialogs' (item, input, host, kind) form, the same order as ConfirmClickListener's edit modes without
     * a row position: kind 1 ClickDispatcher3's new block pattern (binding, pattern, AdBlockListFragment), 2 its new
     * search engine (entry, binding, SearchEngineFragment), 3 ClickDispatcher4's new user agent (entry, binding,
     * UserAgentFragment), kept as ADD_FORM + kind apart from the other forms' kinds. Their bodies come with those
     * fragments into the build.
     */
    public static final int ADD_FORM = 0x40;

    public ConfirmListener(Object item, Object input, Object host, int kind) {
        this(item, input, (byte) (ADD_FORM + kind));
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // ReadingListFragment's "delete read": the read rows' delete (StateFlowCollector kind 0), launched as
                // DialogActionListener2 kind 23 launches the delete-all's.
                ReadingListFragment fragment = (ReadingListFragment) owner;
                CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), null, new StateFlowCollector(fragment, null, 0), 2);
                return;
            }
            case 17:
                // FilterListsFragment's banner: the recommended lists off, as its menu item's off branch does (the
                // orphan DialogActionListener2 kind 16 is the same owner-only body).
                AppContainer.INSTANCE.getAdBlockSettings().setRecommendedLists(false);
                ((FilterListsFragment) owner).refreshAutoUpdateState();
                return;
            case 24: {
                FloatSeekBarPreference preference = (FloatSeekBarPreference) owner;
                float value = ((FloatSeekBarDialog) source).slider.getValue();
                if (preference.callChangeListener(value)) {
                    preference.currentValue = value;
                    if (preference.isPersistent() && preference.getSharedPreferences() != null) {
                        preference.getSharedPreferences().edit().putFloat(preference.getKey(), value).apply();
                    }
                    // A new summary provider instance makes the row show the new value.
                    preference.setSummaryProvider(new ErrorLogger((byte) 24));
                }
                return;
            }
            case ADD_FORM + 1: {
                // The block-pattern screen's new pattern, as DialogClickListener3 kind 2 adds one to the other list.
                BlockPattern pattern = (BlockPattern) source;
                pattern.pattern = DialogUtils.textOf(((EditTextBinding) owner).editText);
                AdBlockListFragment fragment = (AdBlockListFragment) host;
                fragment.adapter.add(pattern);
                fragment.adapter.notifyItemInserted(fragment.adapter.size() - 1);
                CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getIO(), null, new AddBlockPatternTask(fragment, pattern), 2);
                return;
            }
            case ADD_FORM + 2: {
                // ClickDispatcher3's new search engine: the fields' name and url, added at the list's end and saved, as
                // DialogClickListener3 kind 4 adds the screen's own.
                SearchEngine engine = (SearchEngine) owner;
                InputFieldsBinding input = (InputFieldsBinding) source;
                SearchEngineFragment fragment = (SearchEngineFragment) host;
                engine.name = FileUtils2.readText(input.firstEditText);
                engine.url = FileUtils2.readText(input.secondEditText);
                fragment.getViewModel().items.add(engine);
                fragment.adapter.notifyItemInserted(fragment.getViewModel().items.size() - 1);
                Coroutines.launch(AppHelpers.lifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, 0, new DispatchCoroutine(fragment, null, (byte) 3), 2);
                return;
            }
            case ADD_FORM + 3: {
                // ClickDispatcher4's new user agent: the fields' name and value, added at the list's end and saved, as
                // PendingClickListener's edit of a row does.
                UserAgentEntry entry = (UserAgentEntry) owner;
                InputFieldsBinding input = (InputFieldsBinding) source;
                UserAgentFragment fragment = (UserAgentFragment) host;
                entry.name = FileUtils2.readText(input.firstEditText);
                entry.value = FileUtils2.readText(input.secondEditText);
                fragment.getViewModel().items.add(entry);
                fragment.adapter.notifyItemInserted(fragment.getViewModel().items.size() - 1);
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.instance, 0, new AdapterSuspendLambda(fragment, null, (byte) 1), 2);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
