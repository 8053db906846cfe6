/*
 * Shows a bookmark picker whose mode depends on the intent action: a bookmark pick, a folder pick,
 * or the platform's shortcut-creation request. The pick and folder modes pass the initial id and
 * excluded ids from the extras to BookmarkPickerFragment. The shortcut mode passes 0L and an empty
 * array instead. Each mode sets its own title on every creation, but the fragment is added only
 * when there is no saved state. Up finishes the activity.
 */
package jp.prideto.berrybrowser.bookmark.ui.activity;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.BookmarkPickerFragment;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.KoinContext;
import unnamed.ReflectionHelper;

public final class PickBookmarkActivity extends BaseActivity {
    public static final int ID = 0;
    
    /**
     * Bound to the INITIAL_ID extra as a Long, with 0L as the default when it is absent.
     */
    public final ExtraProperty initialId = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(Long.class), "PickBookmarkActivity.extra.INITIAL_ID", 0L);
    
    /**
     * Bound to EXCLUDE_IDS as a long array, with an empty array as the default when the extra is
     * absent.
     */
    public final ExtraProperty excludeIds = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(long[].class), "PickBookmarkActivity.extra.EXCLUDE_IDS", new long[0]);
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            actionBar0.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_container);
        // getIntent is null-checked. A null intent and an intent without an action both lead to
        // the early return below.
        final Intent intent = getIntent();
        final String action = intent != null ? intent.getAction() : null;
        FragmentManager fm;
        FragmentTransaction transaction;
        BookmarkPickerFragment f;
        // The layout is already set, so with no action the container stays empty and the title
        // keeps its default.
        if(action == null) {
            return;
        }
        // An action that matches none of the three cases behaves the same way: the title is
        // unchanged and no fragment is added.
        switch(action) {
            // Passes both extras, with the third and fourth arguments false.
            case "PickBookmarkActivity.action.PICK":
                setTitle(getString(R.string.title_pick_bookmark));
                if(savedInstanceState == null) {
                    f = new BookmarkPickerFragment(((Number) initialId.getValue()).longValue(), (long[]) excludeIds.getValue(), false, false);
                    fm = getSupportFragmentManager();
                    transaction = fm.beginTransaction();
                    transaction.add(R.id.container, f, null);
                    transaction.commit();
                }
                break;
            // The extras are ignored here. The picker starts from 0L with nothing excluded and the
            // fourth argument set to true.
            case "android.intent.action.CREATE_SHORTCUT":
                setTitle(getString(R.string.title_pick_bookmark));
                if(savedInstanceState == null) {
                    f = new BookmarkPickerFragment(0L, new long[0], false, true);
                    fm = getSupportFragmentManager();
                    transaction = fm.beginTransaction();
                    transaction.add(R.id.container, f, null);
                    transaction.commit();
                }
                break;
            // Uses the same extras as PICK, but sets the third argument to true and shows the
            // folder title.
            case "PickBookmarkActivity.action.PICK_FOLDER":
                setTitle(getString(R.string.title_pick_bookmark_folder));
                if(savedInstanceState == null) {
                    f = new BookmarkPickerFragment(((Number) initialId.getValue()).longValue(), (long[]) excludeIds.getValue(), true, false);
                    fm = getSupportFragmentManager();
                    transaction = fm.beginTransaction();
                    transaction.add(R.id.container, f, null);
                    transaction.commit();
                }
                break;
        }
    }
    
    /**
     * Up closes the picker, and other menu items go to the superclass.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
