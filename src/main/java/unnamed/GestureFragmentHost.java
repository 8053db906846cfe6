// Written from its callers: the gesture list screen that GestureActivity puts in its fragment container.
// Members are the ones the callers use: the binding (list, fab, ink canvas: FragmentGestureBinding, as the gesture
// details screen), the gesture store that ItemAdapter lists (SessionItemList, from Koin as DetailsFragment takes it),
// the edit-dialog handler lazies, the list adapter, the ActionListener its edit dialog reports to, and the task that
// HostedInvokeCoroutine runs on the IO dispatcher (the store's save).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import org.koin.java.KoinJavaComponent;

public final class GestureFragmentHost extends Fragment implements ActionListener {
    /** Index 0 is the binding (getBinding); the callers name this array both ways. */
    public static final KProperty[] delegatedProperties = new KProperty[] { new BindingProperty(GestureFragmentHost.class, "binding", "getBinding()Lunnamed/FragmentGestureBinding;") };
    public static final KProperty[] PROPERTIES = delegatedProperties;

    public final ViewBindingDelegate bindingDelegate;
    /** The gesture store the list shows and saves. */
    public final Lazy viewModelDelegate;
    public final Lazy editDialogHandlerDelegate;
    /** The same handler under the name the row menu reads. */
    public final Lazy editDialogLazy;
    /** Set once the list is built; null before. */
    public RecyclerView.Adapter adapterNotifier;
    public final ActivityResultLauncher intentLauncher;
    /** The action picker the add button opens (DispatchClickListener 12); the picked action becomes a new gesture. */
    public final ActivityResultLauncher navigator;
    /** Kept by onActionResult until the launched activity answers. */
    public ActivityLauncher2 pendingLauncher;
    /** Kept by dispatch(ComponentHolder3) for the child dialog's answer. */
    public ActionCallback pendingDialogResult;

    public GestureFragmentHost() {
        this.bindingDelegate = new ViewBindingDelegate(this);
        this.viewModelDelegate = KoinJavaComponent.inject(SessionItemList.class);
        this.editDialogHandlerDelegate = KoinJavaComponent.inject(EditDialogHandler.class);
        this.editDialogLazy = this.editDialogHandlerDelegate;
        // Registered during construction, as the framework requires.
        this.intentLauncher = registerForActivityResult(new MultiContract((byte) 6), result -> {
            ActivityLauncher2 launcher = this.pendingLauncher;
            this.pendingLauncher = null;
            if (launcher != null) {
                ActivityResult activityResult = (ActivityResult) result;
                launcher.launch(activityResult.getData(), activityResult.getResultCode());
            }
        });
        this.navigator = registerForActivityResult((NavContract) KoinJavaComponent.get(ActivityResultContract2.class), result -> {
            BundleHolder picked = (BundleHolder) result;
            if (picked != null && picked.args != null) {
                getViewModel().add(new GestureEntry(picked.args.getInt("GestureFragment.extra.ENTRY_ID"), picked.session, 0.0f, 1, new ArrayList()));
                dispatch(picked.session);
            }
        });
    }

    public final FragmentGestureBinding getBinding() {
        return (FragmentGestureBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final SessionItemList getViewModel() {
        return (SessionItemList) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGestureBinding binding = FragmentGestureBinding.inflate(inflater, container);
        // Stored before getBinding is first called.
        this.bindingDelegate.binding = binding;
        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentGestureBinding binding = getBinding();
        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ItemAdapter adapter = new ItemAdapter(getViewModel(), this);
        this.adapterNotifier = adapter;
        list.setAdapter(adapter);
        // A click adds a gesture (DispatchClickListener 12); a long press hides the button for a while (LongClickDispatcher2 3).
        binding.fab.setOnClickListener(new DispatchClickListener(this, (byte) 12));
        binding.fab.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 3));
    }

    /** The IO work the row menu and the progress reset start (HostedInvokeCoroutine): the store's save. */
    public final Task task() {
        return new Task(getViewModel());
    }

    public static final class Task {
        public final SessionItemList store;

        public Task(SessionItemList store) {
            this.store = store;
        }

        /** continuation: the running coroutine (HostedInvokeCoroutine); typed Object so Kotlin callers take this member. */
        public Object run(Object continuation) {
            return this.store.save((Continuation) continuation);
        }
    }

    @Override
    public final void dispatch(ComponentHolder3 request) {
        this.pendingDialogResult = (ActionCallback) request.secondary;
        ((ActionDialogFragment) request.primary).show(getChildFragmentManager(), null);
    }

    /** A gesture's action was edited: all rows are redrawn and the store is saved. */
    @Override
    public final void dispatch(Action action) {
        RecyclerView.Adapter adapter = this.adapterNotifier;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), IoDispatcher.IO, 0, new HostedInvokeCoroutine(this, null, (byte) 5), 2);
    }

    @Override
    public final void onActionResult(ComponentHolder3 request) {
        this.pendingLauncher = (ActivityLauncher2) request.secondary;
        this.intentLauncher.launch((Intent) request.primary);
    }
}
