/*
 * Shows a dialog for creating or editing a speed-dial entry: an icon button plus name and URL
 * fields, filled from the entry passed in. Its inputs (entry, showToast, transient and an icon
 * bitmap) live in delegates addressed through the PROPERTIES table. The icon can be replaced
 * through the system photo picker, and the text watchers on both fields share a holder with the
 * dialog's show listener. Icon bytes are saved in the instance state and read back on recreation,
 * and a transient dialog closes itself on a configuration change.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class SpeedDialEditDialogFragment extends BaseDialogFragment {
    /**
     * Property references indexed 0 to 5 as listener, entry, showToast, transient, iconBitmap and
     * binding; delegates are read and written by these positions, so reordering the array breaks
     * getEntry, getBinding and the constructor's setValue calls.
     */
    public static final KProperty[] PROPERTIES;

    /**
     * Lazy holders from createDataStoreDelegate, each with its own KoinServiceLookup kind; the
     * no-argument constructor uses kinds 1 to 5, and the other constructor uses 6 to 9 and 0.
     */
    public final LazyValue listenerHolder;
    public final LazyValue entryHolder;
    public final LazyValue showToastHolder;
    public final LazyValue transientHolder;
    public final LazyValue iconBitmapHolder;

    /**
     * Icon data written to the instance state under the key icon; it stays null unless
     * onCreateDialog takes the bytes from the entry.
     */
    public byte[] iconBytes;

    public final PropertyDelegate viewModelDelegate;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to run
     * before the fragment is created; pickIcon launches it.
     */
    public final ActivityResultLauncher pickImageLauncher;

    public final ArgumentProperty entryDelegate;
    public final ArgumentProperty showToastDelegate;
    public final ArgumentProperty transientDelegate;
    public final PropertyDelegate iconBitmapDelegate;
    public final ViewBindingDelegate bindingDelegate;

    static {
        PROPERTIES = new KProperty[]{
                new ListenerPropertyRef(SpeedDialEditDialogFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/speeddial/ui/dialog/SpeedDialEditDialog$Listener;", 0),
                new BindingProperty(SpeedDialEditDialogFragment.class, "entry", "getEntry()Ljp/prideto/berrybrowser/speeddial/model/SpeedDialEntry;"),
                new BindingProperty(SpeedDialEditDialogFragment.class, "showToast", "getShowToast()Z"),
                new BindingProperty(SpeedDialEditDialogFragment.class, "transient", "getTransient()Z"),
                new BindingProperty(SpeedDialEditDialogFragment.class, "iconBitmap", "getIconBitmap()Landroid/graphics/Bitmap;"),
                new BindingProperty(SpeedDialEditDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/speeddial/databinding/FragmentEditSpeedDialBinding;")
        };
    }

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the dialog;
     * unlike the other constructor, it assigns no entry, flags or bitmap.
     */
    public SpeedDialEditDialogFragment() {
        this.listenerHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 1));
        this.entryHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 2));
        this.showToastHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 3));
        this.transientHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 4));
        this.iconBitmapHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 5));
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.viewModelDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(SpeedDialEditViewModel.class), (byte) 0);
        this.pickImageLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 3), new r64(this, (byte) 13));
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.entryDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(SpeedDialEntity.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.showToastDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(Boolean.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.transientDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(Boolean.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.iconBitmapDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(Bitmap.class), (byte) 1);
        this.bindingDelegate = PreferenceFactory.create(this);
    }

    /**
     * Transient is not a parameter: it is true only when bit 4 is clear, and bit 1 is never
     * checked. Flag 0 keeps showToast and iconBitmap as given with transient true, while flag 14
     * gives showToast false, transient false and a null bitmap.
     */
    public SpeedDialEditDialogFragment(SpeedDialEntity entry, boolean showToast, Bitmap iconBitmap, int flag) {
        // Bits of flag mark arguments that take their default values
        boolean showToastValue = (flag & 2) != 0 ? false : showToast;
        boolean transientValue = (flag & 4) == 0;
        Bitmap iconBitmapValue = (flag & 8) != 0 ? null : iconBitmap;
        this.listenerHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 6));
        this.entryHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 7));
        this.showToastHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 8));
        this.transientHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 9));
        this.iconBitmapHolder = ViewUtils.createDataStoreDelegate(1, new KoinServiceLookup(this, (byte) 0));
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.viewModelDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(SpeedDialEditViewModel.class), (byte) 0);
        this.pickImageLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 3), new r64(this, (byte) 13));
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.entryDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(SpeedDialEntity.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.showToastDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(Boolean.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.transientDelegate = new ArgumentProperty(this, ReflectionHelper.createClass(Boolean.class), null, (byte) 1);
        ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.iconBitmapDelegate = new PropertyDelegate(this, ReflectionHelper.createClass(Bitmap.class), (byte) 1);
        this.bindingDelegate = PreferenceFactory.create(this);

        // Values are stored only after every delegate above exists; index 0, the listener, is not
        // set here.
        KProperty[] properties = PROPERTIES;
        this.entryDelegate.setValue(this, properties[1], entry);
        this.showToastDelegate.setValue(this, properties[2], showToastValue);
        this.transientDelegate.setValue(this, properties[3], transientValue);
        this.iconBitmapDelegate.setValue(this, properties[4], iconBitmapValue);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = this.getLayoutInflater().inflate(2131493316, null, false);
        // The views are looked up one by one, and i always holds the id being searched, so a
        // failure reports the first missing view by its resource name.
        int i = 2131297303;
        ImageButton iconButton = (ImageButton) ViewFinder.find(root, 2131297303);
        if (iconButton != null) {
            i = 2131297472;
            TextInputEditText nameEditText = (TextInputEditText) ViewFinder.find(root, 2131297472);
            if (nameEditText != null) {
                i = 2131297473;
                TextInputLayout nameLayout = (TextInputLayout) ViewFinder.find(root, 2131297473);
                if (nameLayout != null) {
                    i = 2131297913;
                    TextInputEditText urlEditText = (TextInputEditText) ViewFinder.find(root, 2131297913);
                    if (urlEditText != null) {
                        i = 2131297916;
                        TextInputLayout urlLayout = (TextInputLayout) ViewFinder.find(root, 2131297916);
                        if (urlLayout != null) {
                            SpeedDialEditBinding binding = new SpeedDialEditBinding((ConstraintLayout) root,
                                    iconButton, nameEditText, nameLayout, urlEditText, urlLayout);
                            KProperty[] properties = PROPERTIES;
                            // The binding goes straight into the delegate's field before any
                            // getBinding call below reads it.
                            this.bindingDelegate.binding = binding;

                            // Only when the entry has no icon bytes of its own are the bytes saved
                            // by onSaveInstanceState written back into the entry object.
                            if (this.getEntry().iconData == null && savedInstanceState != null) {
                                this.getEntry().iconData = savedInstanceState.getByteArray("icon");
                            }

                            // The icon source is chosen in priority order: an explicit bitmap
                            // first, then the entry's bytes, then, for a new entry with id 0, a
                            // separate task. An existing entry without an icon starts nothing, and
                            // each task runs in the fragment's lifecycle scope.
                            if ((Bitmap) this.iconBitmapDelegate.getValue(this, properties[4]) != null) {
                                this.getBinding().iconButton.setImageBitmap((Bitmap) this.iconBitmapDelegate.getValue(this, properties[4]));
                                // The bitmap is already on the button before this task starts.
                                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineLambda((byte) 22, null, this), 3);
                            } else if (this.getEntry().iconData != null) {
                                // Keeping the bytes in iconBytes lets onSaveInstanceState carry
                                // them across a recreation.
                                iconBytes = this.getEntry().iconData;
                                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new CoroutineLambda((byte) 23, null, this), 3);
                            } else if (this.getEntry().id == 0) {
                                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new BrowserCoroutineTask((byte) 17, null, this), 3);
                            }

                            this.getBinding().iconButton.setOnClickListener(new DispatchClickListener(this, (byte) 24));
                            this.getBinding().iconButton.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 8));
                            this.getBinding().nameEditText.setText(this.getEntry().title);
                            this.getBinding().urlEditText.setText(this.getEntry().url);

                            Context context = this.requireContext();
                            DialogBuilder dialog = new DialogBuilder(context, 0);
                            // Three titles: a new entry (id 0) picks between two by the transient
                            // flag, and an existing entry uses a third.
                            dialog.setTitle(this.getEntry().id == 0 ?
                                    ((Boolean) transientDelegate.getValue(this, properties[3])).booleanValue() ?
                                            2131886246 : 2131886235 : 2131886438);
                            ConstraintLayout dialogLayout = this.getBinding().root;
                            dialog.setView(dialogLayout);
                            dialog.setPositiveButton(android.R.string.ok, new PositiveClickListener(this, (byte) 0));
                            // A null listener leaves the cancel button to just close the dialog.
                            dialog.setNegativeButton(android.R.string.cancel, null);

                            AlertDialog dialogImpl = dialog.create();
                            TextInputLayout[] layouts = new TextInputLayout[]{this.getBinding().nameLayout, this.getBinding().urlLayout};
                            // Starts empty and is shared by the watcher and the show listener, so
                            // both see whatever either stores in it.
                            Ref.ObjectRef actionHolder = new Ref.ObjectRef();

                            TaskDispatcher2 watcher = new TaskDispatcher2(layouts, actionHolder, (byte) 0);
                            // Both fields get the same watcher; a layout without an EditText is
                            // skipped.
                            for (int i1 = 0; i1 < 2; i1++) {
                                EditText editText = layouts[i1].getEditText();
                                if (editText != null) {
                                    FileUtils2.addWatcher(watcher, editText);
                                }
                            }

                            // Attached before the dialog is shown, since AlertDialog buttons only
                            // exist once it is shown; the listener gets the dialog, the watcher
                            // and the shared holder.
                            dialogImpl.setOnShowListener(new ButtonShowListener(actionHolder, dialogImpl, watcher));

                            return dialogImpl;
                        }
                    }
                }
            }
        }

        // Reached only when a view lookup above returned null; the null return applies only if
        // raise comes back.
        ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }

    public final SpeedDialEditBinding getBinding() {
        return (SpeedDialEditBinding) this.bindingDelegate.getValue(this, PROPERTIES[5]);
    }

    public final SpeedDialEntity getEntry() {
        // onCreateDialog calls this repeatedly and changes the returned entry's iconData in place.
        return (SpeedDialEntity) this.entryDelegate.getValue(this, PROPERTIES[1]);
    }

    /** The speed-dial store the dialog saves its entry into (DeleteItemAction kind 10): the app's Koin SpeedDialRepository. */
    public final SpeedDialRepository getDao() {
        return org.koin.java.KoinJavaComponent.get(SpeedDialRepository.class);
    }

    public final void pickIcon() {
        CompatApi.getPickImagesMaxLimitCompat();

        // An image-only photo-picker request (MultiContract kind 3 reads it).
        PickVisualMediaRequest options = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        CompatApi.getPickImagesMaxLimitCompat();

        // Without an activity that can pick images, the launch throws ActivityNotFoundException;
        // the user then gets a toast instead, shown only if makeToast returns one.
        try {
            this.pickImageLauncher.launch(options);
        } catch (ActivityNotFoundException e) {
            Toast toast = ViewUtils.makeToast(this, 2131886744);
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A transient dialog does not outlive a configuration change: it dismisses itself here.
        if (((Boolean) transientDelegate.getValue(this, PROPERTIES[3])).booleanValue()) {
            this.dismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateDialog; a null iconBytes is stored as a null value
        // under the key.
        outState.putByteArray("icon", iconBytes);
    }
}
