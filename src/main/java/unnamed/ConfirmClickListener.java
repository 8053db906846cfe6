package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.reflect.KProperty;
import android.content.DialogInterface;

import java.util.Objects;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object item;
    public final Object input;
    public final androidx.fragment.app.Fragment host;
    public final int position;

    /**
     * mode selects the case: 0 for an allow pattern, 1 for a block pattern, 2 for a search engine,
     * and any other value for a user agent. In mode 1 item is the binding and input is the
     * pattern, which is the reverse of mode 0.
     */
    public ConfirmClickListener(Object item, Object input, androidx.fragment.app.Fragment host, int position, int mode) {
        this.mode = mode;
        this.item = item;
        this.input = input;
        this.host = host;
        this.position = position;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                EditTextBinding editTextBinding = (EditTextBinding) this.input;
                AllowPattern allowPattern = (AllowPattern) this.item;
                AdBlockListFragment2 adBlockListFragment2 = (AdBlockListFragment2) this.host;
                int allowPosition = this.position;

                allowPattern.pattern = aw4.Q0(String.valueOf(editTextBinding.editText.getText())).toString();
                allowPattern.handcrafted = true;
                // The same adapter field is read twice, once as the backing list and once as the
                // recycler adapter.
                DelegatingMutableList listAdapter = adBlockListFragment2.adapter;
                // If the adapter is null, xi2.y0 is called with its name and throw null follows,
                // so no row update or coroutine launch happens.
                if (listAdapter != null) {
                    listAdapter.set(allowPosition, allowPattern);
                    RecyclerAdapter recyclerAdapter = adBlockListFragment2.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(allowPosition);
                        hr0.x(ye6.s(adBlockListFragment2), rz0.o, null, new PreferenceSync(adBlockListFragment2, allowPattern, null, 1), 2);
                    } else {
                        xi2.y0("adapter");
                        throw null;
                    }
                } else {
                    xi2.y0("adapter");
                    throw null;
                }
                break;
            case 1:
                EditTextBinding editTextBinding2 = (EditTextBinding) this.item;
                BlockPattern blockPattern = (BlockPattern) this.input;
                AdBlockListFragment adBlockListFragment3 = (AdBlockListFragment) this.host;
                int blockPosition = this.position;

                // Block patterns are read through DialogUtils.textOf and, unlike allow patterns, are
                // not flagged handcrafted.
                blockPattern.pattern = DialogUtils.textOf(editTextBinding2.editText);
                DelegatingMutableList listAdapter2 = adBlockListFragment3.adapter;
                if (listAdapter2 != null) {
                    listAdapter2.set(blockPosition, blockPattern);
                    RecyclerAdapter recyclerAdapter2 = adBlockListFragment3.adapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyItemChanged(blockPosition);
                        hr0.x(ye6.s(adBlockListFragment3), rz0.o, null, new BlockPatternUpdateTask(adBlockListFragment3, blockPattern, null, 1), 2);
                    } else {
                        xi2.y0("adapter");
                        throw null;
                    }
                } else {
                    xi2.y0("adapter");
                    throw null;
                }
                break;
            case 2:
                InputFieldsBinding inputFieldsBinding = (InputFieldsBinding) this.input;
                SearchEngine searchEngineEntry = (SearchEngine) this.item;
                SearchEngineFragment searchEngineFragment = (SearchEngineFragment) this.host;
                int enginePosition = this.position;

                searchEngineEntry.name = aw4.Q0(String.valueOf(inputFieldsBinding.firstEditText.getText())).toString();
                searchEngineEntry.url = aw4.Q0(String.valueOf(inputFieldsBinding.secondEditText.getText())).toString();
                KProperty[] kPropertyArr = SearchEngineFragment.PROPERTIES;
                SearchEngineList settingsListViewModel = searchEngineFragment.getViewModel();
                // A null view model throws here, before any list entry is replaced.
                Objects.requireNonNull(settingsListViewModel);
                // position indexes both the view model list and the adapter row, so it must still
                // be valid when the dialog is confirmed.
                settingsListViewModel.items.set(enginePosition, searchEngineEntry);
                RecyclerAdapter recyclerAdapter3 = searchEngineFragment.adapter;
                if (recyclerAdapter3 != null) {
                    recyclerAdapter3.notifyItemChanged(enginePosition);
                    hr0.x(ye6.s(searchEngineFragment), rz0.o, null, new CollectorCoroutine(searchEngineFragment, null, 1), 2);
                    return;
                }
                xi2.y0("adapter");
                throw null;
            default:
                InputFieldsBinding inputFieldsBinding2 = (InputFieldsBinding) this.input;
                UserAgentEntry userAgentEntry = (UserAgentEntry) this.item;
                UserAgentFragment userAgentFragment = (UserAgentFragment) this.host;
                int agentPosition = this.position;

                userAgentEntry.name = aw4.Q0(String.valueOf(inputFieldsBinding2.firstEditText.getText())).toString();
                userAgentEntry.value = aw4.Q0(String.valueOf(inputFieldsBinding2.secondEditText.getText())).toString();
                KProperty[] kPropertyArr2 = UserAgentFragment.delegatedProperties;
                UserAgentCollection userAgentViewModel = userAgentFragment.getViewModel();
                Objects.requireNonNull(userAgentViewModel);
                userAgentViewModel.items.set(agentPosition, userAgentEntry);
                RecyclerAdapter recyclerAdapter4 = userAgentFragment.adapter;
                if (recyclerAdapter4 != null) {
                    recyclerAdapter4.notifyItemChanged(agentPosition);
                    hr0.x(ye6.s(userAgentFragment), rz0.o, null, new UserAgentUpdateTask(userAgentFragment, null, 1), 2);
                    return;
                }
                xi2.y0("adapter");
                throw null;
        }
    }
}
