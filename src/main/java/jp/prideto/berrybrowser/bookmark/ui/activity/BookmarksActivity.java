/*
 * Hosts a bookmark list screen: on first creation it reads a root id and a widget flag from the
 * launching intent's extras and passes both to a BookmarkFragment placed in the container layout.
 * The action bar shows an Up arrow but no title, and pressing Up just finishes the activity. The
 * static factory builds an intent for this screen with the widget flag set to false and no
 * bookmark id.
 */
package jp.prideto.berrybrowser.bookmark.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.BookmarkFragment;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.KoinContext;
import unnamed.ReflectionHelper;

public final class BookmarksActivity extends BaseActivity {
    /**
     * No BOOKMARK_ID extra is written, so rootId falls back to its default of 0L. FROM_WIDGET is
     * written explicitly because the fromWidget property declares no default value.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BookmarksActivity.class).putExtra("BookmarksActivity.extra.FROM_WIDGET", false);
    }

    public static final int ID = 0;
    
    /**
     * Bound to the BOOKMARK_ID extra as a Long, with 0L as the default when the extra is absent.
     * The accessor is looked up from this activity's KoinContext separately for each field.
     */
    public final ExtraProperty rootId = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(Long.class), "BookmarksActivity.extra.BOOKMARK_ID", 0L);
    
    /**
     * Uses the same FROM_WIDGET key that newIntent writes, with null passed where rootId passes a
     * default.
     */
    public final ExtraProperty fromWidget = ((ExtrasAccessor) KoinContext.of(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null)).extra(this, ReflectionHelper.createClass(Boolean.class), "BookmarksActivity.extra.FROM_WIDGET", null);
    
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelpers.applyInsetsToActivity(this);
        // getSupportActionBar returns null when the theme supplies no action bar, so both lookups
        // are null-checked.
        final ActionBar actionBar1 = getSupportActionBar();
        if(actionBar1 != null) {
            actionBar1.setDisplayHomeAsUpEnabled(true);
        }
        final ActionBar actionBar0 = getSupportActionBar();
        if(actionBar0 != null) {
            // Hide the title in the action bar
            // Only this flag is cleared; the other display options, including the home-as-up set
            // above, are kept.
            actionBar0.setDisplayOptions(actionBar0.getDisplayOptions() & ~8);
        }
        setContentView(R.layout.activity_container);
        // This runs only on a fresh start. After recreation the FragmentManager restores the
        // earlier BookmarkFragment, and adding another would stack a second copy in the container.
        if(savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            // The value is read through Number to get a primitive long. With the factory's intent
            // this is 0L.
            final long rootIdValue = ((Number) rootId.getValue()).longValue();
            final boolean fromWidgetValue = (Boolean) fromWidget.getValue();
            // The constructor takes the widget flag first, then the root id.
            final BookmarkFragment f = new BookmarkFragment(fromWidgetValue, rootIdValue);
            transaction.add(R.id.container, f, null);
            transaction.commit();
        }
    }
    
    /**
     * The Up arrow enabled in onCreate arrives as android.R.id.home and closes this screen rather
     * than opening a parent. Every other item goes to the superclass.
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
