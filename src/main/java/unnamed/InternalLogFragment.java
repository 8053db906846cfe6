/*
 * Lists log entries in a vertical RecyclerView and adds toolbar menu actions to jump to the top,
 * clear the entries, or save them to a text file the user picks. The constructor sets up the
 * view-model holder, the save launcher and the binding delegate. onCreateView registers the menu
 * and stores the binding, and onViewCreated wires the adapter and starts a collection job. Every
 * later access to views goes through getBinding, so the binding must be stored before any of those
 * methods run.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;
import jp.prideto.berrybrowser.R;

import androidx.core.view.MenuProvider;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class InternalLogFragment extends Fragment implements MenuProvider {

    /**
     * getBinding passes element 0 to bindingDelegate.getValue as the property being read.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{
            new BindingProperty(InternalLogFragment.class, "binding",
                    "getBinding()Ljp/prideto/berrybrowser/logging/databinding/FragmentInternalLogBinding;")
    };

    public final LazyValue viewModel;
    public final ViewBindingDelegate bindingDelegate;
    public LogEntryAdapter adapter;

    public final ActivityResultLauncher saveLauncher;

    public InternalLogFragment() {
        // The value of this holder is cast first to FileLogger and then to TimestampLogger in
        // onMenuItemSelected, to reach its entries and flow.
        this.viewModel = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 11));
        SaveResultCallback callback = new SaveResultCallback(this, (byte) 27);
        // registerForActivityResult has to be called before the fragment reaches the CREATED
        // state, which is why it runs in the constructor. The launcher asks for a "text/plain"
        // document, and SaveResultCallback receives the result.
        this.saveLauncher = (ActivityResultLauncher) registerForActivityResult(new CreateDocumentContract("text/plain"), callback);
        this.bindingDelegate = PreferenceFactory.create(this);
    }

    public final FragmentInternalLogBinding getBinding() {
        return (FragmentInternalLogBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623959, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the provider to the view lifecycle owner removes the menu when the view is
        // destroyed. The next onCreateView adds it again.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());

        // The layout is inflated with no parent; the container argument is not used here.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_internal_log, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.recycler_view);
        if (recyclerView != null) {
            FragmentInternalLogBinding binding = new FragmentInternalLogBinding((FrameLayout) view, recyclerView);
            // The binding is stored before getBinding is read, so the getBinding call just below
            // returns this binding.
            this.bindingDelegate.binding = binding;
            return this.getBinding().rootView;
        } else {
            int id = R.id.recycler_view;
            String resName = view.getResources().getResourceName(id);
            ErrorUtils.raise("Missing required view with ID: ".concat(resName));
            return null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 2131297623) {
            RecyclerView recyclerView = this.getBinding().recyclerView;
            // Position 0 is the first item, the top of the list.
            recyclerView.scrollToPosition(0);
            return true;
        } else if (itemId == 2131296540) {
            FileLogger fl = (FileLogger) this.viewModel.getValue();
            TimestampLogger logger = (TimestampLogger) fl;
            // Clearing empties entries and then writes a new elapsed-time mark into flow. A
            // StateFlow emits only when its value changes, so a fresh nanosecond mark makes sure
            // collectors see the clear.
            logger.entries.clear();
            MutableStateFlow flow = logger.flow;
            long now = ElapsedTimer.elapsedNanos();
            Long mark = now;
            flow.setValue(mark);
            return true;
        } else if (itemId == 2131296702) {
            int zoneHour = TimeUtils.ZERO_UNIT;
            String prefix = "internal_log_";
            String suffix = ".txt";
            // The file name is "internal_log_", then TimeUtils.formatNow() at the moment of the
            // tap, then ".txt".
            String fileName = FileUtils2.buildName(prefix, TimeUtils.formatNow(), suffix);
            try {
                this.saveLauncher.launch(fileName);
            } catch (ActivityNotFoundException exception) {
                Timber.Forest.getClass();
                Toast toast = ViewUtils.makeToast(this, 2131886744);
                if (toast != null) {
                    toast.show();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = this.getBinding().recyclerView;
        ExceptionLogger listener = new ExceptionLogger((byte) 8);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, listener);

        LogEntryAdapter adapter = new LogEntryAdapter(new TypedDiffCallback((byte) 9));
        this.adapter = adapter;
        RecyclerView recyclerView2 = this.getBinding().recyclerView;
        // Orientation 1 is vertical, and false keeps the newest-first order off, so items run top
        // to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView2.setLayoutManager(layoutManager);
        RecyclerView recyclerView3 = this.getBinding().recyclerView;
        LogEntryAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView3.setAdapter(currentAdapter);
        // The job is started on the scope of the view lifecycle owner, not the fragment itself, so
        // its lifetime follows the view.
        Utils2.launch(AppHelpers.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new FragmentCollectJob(this, null, (byte) 1), 3);
    }
}
