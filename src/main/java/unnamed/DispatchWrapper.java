/*
 * Packs several unrelated behaviours into one object, with the byte kind choosing the branch and
 * first, second and target acting as untyped slots that each kind reads differently. Kind 1 keeps
 * an ArrayList of "name=value" strings that addParam fills and toString prints. Kind 2 holds two
 * AtomicIntegers. Kind 18 holds a SQL string and a LambdaDispatcher wrapping a mapper. As a
 * SearchQueryListener, kinds 8, 21, 22, 23, 28 and any other value route search text to the screen
 * in second and submit events to the SearchView in first.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.widget.SearchView;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchWrapper implements SearchQueryListener {
    /**
     * Chooses the branch in setQuery, onQueryTextSubmit and toString; each constructor sets it
     * once, but it stays public and mutable.
     */
    public byte kind;
    /**
     * Per-kind slot: the parameter list for kind 1, the SearchView for search kinds, the SQL
     * string for kind 18, or an AtomicInteger for kind 2.
     */
    public Object first;
    /**
     * Per-kind slot: the object whose simple class name kind 1 prints, the screen that receives
     * queries for search kinds, the LambdaDispatcher for kind 18, or a second AtomicInteger for
     * kind 2.
     */
    public Object second;
    /** A raw query's SQL (kind 18), read by the DAOs' fetch and find methods. */
    public Object target;

    /**
     * Fills only second; first and target stay null.
     */
    public DispatchWrapper(Object obj, byte b) {
        this.kind = b;
        this.second = obj;
    }

    /**
     * Stores the arguments in order, obj in first and obj2 in second; search kinds expect the
     * SearchView in first and the screen in second.
     */
    public DispatchWrapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The boolean is never read; it only tells this overload apart, and the slots are reversed,
     * with obj in second and obj2 in first.
     */
    public DispatchWrapper(Object obj, Object obj2, byte b, boolean z) {
        this.kind = b;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Starts kind 1 with an empty parameter list for addParam to append to.
     */
    public DispatchWrapper(Object obj) {
        this.kind = (byte) 1;
        this.second = obj;
        this.first = new ArrayList();
    }

    /**
     * Sets only the kind, so all three slots stay null.
     */
    public DispatchWrapper(byte b) {
        this.kind = b;
    }

    /**
     * The SQL is kept in both first and target, and the mapper is wrapped in a LambdaDispatcher of
     * kind 13 held in second.
     */
    public DispatchWrapper(String str, kotlin.jvm.functions.Function1 mapper) {
        this.kind = (byte) 18;
        this.first = str;
        this.target = str;
        this.second = new LambdaDispatcher(mapper, (byte) 13);
    }

    /**
     * Falls back to a ConverterDispatcher of kind 14 as the mapper.
     */
    public DispatchWrapper(String str) {
        this(str, new ConverterDispatcher((byte) 14));
    }

    /**
     * Both counters start at zero.
     */
    public DispatchWrapper() {
        this.kind = (byte) 2;
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }

    /**
     * Works only on kind 1 objects, because first is cast to the ArrayList that the
     * single-argument constructor creates.
     */
    public final void addParam(String str, Object obj) {
        // String.valueOf turns a null value into the text "null", so null parameters still print.
        String string = String.valueOf(obj);
        // Sizes the builder exactly as name, one '=' and the value text, so addParam("id", 42)
        // reserves 5 chars and appends "id=42".
        StringBuilder sb = new StringBuilder(str.length() + 1 + string.length());
        sb.append(str);
        sb.append("=");
        sb.append(string);
        ((ArrayList) this.first).add(sb.toString());
    }

    // Compose runtime (the slot reader's group collection): in build-tools/library-kinds; only it called itself.

    public final void cancel() {
        // Library cancellable (vh0): the library cancels its task itself.
    }

    public final File getInstallationFile() {
        // Firebase Installations (not served): it resolves its PersistedInstallation.<app>.json file itself.
        return null;
    }

    public final void g(Preference preference) {
        // androidx.preference: its PreferenceGroupAdapter expands the group and re-syncs itself on the expand button's click.
    }

    public final Object get() {
        // Library provider (ak6): the library builds this object itself.
        return null;
    }

    /**
     * Each branch first refreshes the screen's back callback, then compares the ks5.S0 result for
     * the text with the stored query and acts only when they differ, so repeating the same text
     * does no work. Kind 23 is the exception.
     */
    @Override
    public final void setQuery(String str) {
        int i = this.kind;
        if (i == 8) {
            BookmarkPickerFragment fragment = (BookmarkPickerFragment) this.second;
            KProperty[] properties = BookmarkPickerFragment.$$delegatedProperties;
            fragment.updateBackCallback();
            String query = ks5.S0(str).toString();
            // Intrinsics.areEqual accepts nulls, so an unset stored query counts as different and
            // gets replaced.
            if (!Intrinsics.areEqual(query, fragment.getViewModel().query)) {
                fragment.getViewModel().query = query;
                fragment.refreshList();
            }
        } else if (i == 21) {
            SelectActionFragment fragment = (SelectActionFragment) this.second;
            KProperty[] properties = SelectActionFragment.PROPERTIES;
            fragment.updateBackCallback();
            String query = ks5.S0(str).toString();
            Lazy searchViewModel = fragment.searchViewModel;
            // The view model comes from a Lazy delegate, so the first query may be what creates
            // it.
            if (!Intrinsics.areEqual(query, ((SearchQueryState) searchViewModel.getValue()).query)) {
                ((SearchQueryState) searchViewModel.getValue()).query = query;
                fragment.populateActions();
            }
        } else if (i != 22) {
            if (i == 23) {
                SettingsActivity activity = (SettingsActivity) this.second;
                int flags = SettingsActivity.DEFAULT_VALUE;
                activity.updateBackCallback();
                // No change check here: every call sets statusText, even to the same text.
                activity.statusText.setValue(ks5.S0(str).toString());
            } else if (i == 28) {
                SiteFragment fragment = (SiteFragment) this.second;
                KProperty[] properties = SiteFragment.PROPERTIES;
                fragment.updateBackPressedCallback();
                String query = ks5.S0(str).toString();
                // A non-empty query turns off the RecyclerView's item animator; an empty query
                // leaves it as it was.
                if (query.length() > 0) {
                    fragment.getBinding().recyclerView.setItemAnimator(null);
                }
                if (!query.equals(fragment.getViewModel().searchQuery)) {
                    SiteViewModel viewModel = fragment.getViewModel();
                    if (!viewModel.searchQuery.equals(query)) {
                        viewModel.searchQuery = query;
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // The view model stores the new searchQuery and launches a
                        // TaskContinuation of kind 18 on the IO dispatcher in its own scope. After
                        // that, the SearchContinuation runs in the fragment's scope with the
                        // query.
                        rw0.u(scope, Dispatchers.getIO(), 0, new TaskContinuation((byte) 18, null, viewModel), 2);
                    }
                    rw0.u(nt7.h(fragment), null, 0, new SearchContinuation(fragment, query, null, (byte) 0), 3);
                }
            } else {
                // Every kind not matched above lands here, so second must be a
                // SiteSettingsFragment or the cast throws ClassCastException.
                SiteSettingsFragment fragment = (SiteSettingsFragment) this.second;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                fragment.updateBackPressedCallback();
                String query = ks5.S0(str).toString();
                if (!Intrinsics.areEqual(query, fragment.getViewModel().label)) {
                    ItemDispatcher viewModel = fragment.getViewModel();
                    if (!viewModel.label.equals(query)) {
                        viewModel.label = query;
                        viewModel.setSyncing(true);
                    }
                    // Launches a ScrollToTopContinuation in the fragment's scope once the label
                    // has changed.
                    rw0.u(nt7.h(fragment), null, 0, new ScrollToTopContinuation(fragment, null, (byte) 0), 3);
                }
            }
        } else {
            SelectApplicationFragment fragment = (SelectApplicationFragment) this.second;
            KProperty[] properties = SelectApplicationFragment.delegatedProperties;
            fragment.updateBackCallback();
            String query = ks5.S0(str).toString();
            if (!Intrinsics.areEqual(query, fragment.getViewModel().query)) {
                fragment.getViewModel().query = query;
                // Kind 22 reloads through a CoroutineLambda of kind 12 launched in the fragment's
                // scope.
                rw0.u(nt7.h(fragment), null, 0, new CoroutineLambda((byte) 12, null, fragment), 3);
            }
        }
    }

    /**
     * Delegates to the DispatchWrapper held in first, so first must hold one when this is called.
     */
    public final boolean isEnabled() {
        return ((DispatchWrapper) this.first).isEnabled();
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        int i = this.kind;
        // Every kind clears the SearchView's focus. Only kind 8 returns true, telling the
        // SearchView the submit was handled; the rest return false and let its default action run.
        if (i == 8) {
            ((SearchView) this.first).clearFocus();
            return true;
        } else if (i == 21) {
            ((SearchView) this.first).clearFocus();
            return false;
        } else if (i == 22) {
            ((SearchView) this.first).clearFocus();
            return false;
        } else if (i == 23) {
            ((SearchView) this.first).clearFocus();
            return false;
        } else if (i == 28) {
            ((SearchView) this.first).clearFocus();
            return false;
        } else {
            ((SearchView) this.first).clearFocus();
            return false;
        }
    }

    public final void release() {
        // AndroidX SavedState: its registry releases itself.
    }

    public final void saveState(Bundle bundle) {
        // AndroidX SavedState: its registry saves the providers' bundles under its own key itself.
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        // Prints the simple class name of second followed by the parameters, so a Foo with "id=5"
        // and "x=null" gives Foo{id=5, x=null}.
        if (b == 1) {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.second.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = (ArrayList) this.first;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                // A separator follows every entry except the last.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        } else if (b != 12) {
            return super.toString();
        } else {
            // ConstraintLayout's solver prints its own goal variables (strength vector and variable).
            return super.toString();
        }
    }
}
