/*
 * Screen hosting a WebStorageFragment, seeded with an optional query string. That string is a
 * lazily resolved value obtained from a component looked up in this activity's scope under the
 * name WebStorageActivity.extra.INITIAL_QUERY. onCreate sets the layout and enables the action
 * bar's up arrow. On a fresh start it also places the fragment into R.id.content. Pressing up
 * finishes the activity.
 */
package jp.prideto.berrybrowser.webstorage.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import jp.prideto.berrybrowser.R;

import kotlin.jvm.internal.Reflection;
import unnamed.Helpers;
import unnamed.LazyValue;
import unnamed.LaunchFactory;
import unnamed.ActivityRequestFactory;
import unnamed.BaseActivity;
import unnamed.WebStorageFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineUtils;

public final class WebStorageActivity extends BaseActivity {
	public final LazyValue initialQuery;


	public WebStorageActivity() {
		var component = CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(LaunchFactory.class), null, null);
		initialQuery = ((ActivityRequestFactory) component).launch(this, Reflection.getOrCreateKotlinClass(String.class), "WebStorageActivity.extra.INITIAL_QUERY");
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131493307);

		var actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}


		// Only on a first creation: after recreation the fragment manager restores the existing
		// fragment, and replacing it again would discard its restored state.
		if (savedInstanceState == null) {
			var fragmentManager = getSupportFragmentManager();
			var manager = Helpers.newTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
			manager.replace(R.id.content, new WebStorageFragment((String) initialQuery.getValue()));
			manager.commit();
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		else {
			return super.onOptionsItemSelected(item);
		}
	}
}
