/*
 * Lists saved files. Construction fails early if the Koin container has not started. onCreate
 * enables the up button, sets the layout and title, and on a fresh start places a FileListFragment
 * for the initial directory into the list frame. That directory comes from a preference store
 * resolved lazily through SwitchingProvider selector 7.
 */
package jp.prideto.berrybrowser.file.ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import java.io.File;

import jp.prideto.berrybrowser.R;

import androidx.appcompat.app.ActionBar;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import unnamed.ActivityContext;
import unnamed.AppHelpers;
import unnamed.FileListFragment;
import unnamed.LazyValue;
import unnamed.PreferenceStore2;
import unnamed.PreferenceStoreImpl;
import unnamed.RangeUtils;
import unnamed.SwitchingProvider;
import unnamed.ViewUtils;

public final class FileListActivity extends ActivityContext {
    public static final int Companion;
    public final LazyValue initialDirectory$delegate;

    static {
        Companion = 0;
    }

    public FileListActivity() {
        // SwitchingProvider's selector 7 picks the preference store that supplies the initial
        // directory.
        this.initialDirectory$delegate = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 7));
        // Fails early when the dependency container has not been started.
        KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (application == null) {
            throw new IllegalStateException("Koin application is null (started: " + RangeUtils.started + ")");
        }
        if (container == null) {
            throw new IllegalStateException("Koin instance is null (started: " + RangeUtils.started + ")");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.setContentView(R.layout.activity_file_list);
        this.setTitle(R.string.saved_files_title);
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // when there is no saved state.
        if (savedInstanceState == null) {
            // The preference store is resolved only on this fresh-start path, so a restore never
            // reads it.
            File directory = (File) ((PreferenceStoreImpl) (PreferenceStore2) this.initialDirectory$delegate.getValue()).file.getValue();
            FragmentManager fragmentStack = this.getSupportFragmentManager();
            FragmentTransaction t = fragmentStack.beginTransaction();
            // replace rather than add keeps the frame to a single list fragment.
            t.replace(R.id.listFragmentFrame, new FileListFragment(directory), null);
            t.commit();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up finishes the activity directly instead of navigating to a parent activity.
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
