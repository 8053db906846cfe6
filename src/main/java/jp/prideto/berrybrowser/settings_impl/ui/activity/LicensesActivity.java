package jp.prideto.berrybrowser.settings_impl.ui.activity;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.AppHelpers;
import unnamed.ArtifactInfo;
import unnamed.BaseActivity;
import unnamed.CollectionUtils2;
import unnamed.LicenseListKt;
import unnamed.DividerDecoration;
import unnamed.InsetsPaddingListener2;
import androidx.core.view.ViewCompat;
import unnamed.ItemActionListener;
import unnamed.License;
import unnamed.LicenseLink;
import android.text.style.URLSpan;
import unnamed.MultiTypeRecyclerAdapter;
import unnamed.Utils2;

public final class LicensesActivity extends BaseActivity implements ItemActionListener {
    public static final int NONE = 0;
    /**
     * Starts false and is read only while a dialog is built, so flipping it changes neither the
     * list nor a dialog already showing.
     */
    public boolean showDetails;

    @Override
    public final void onItemClick(int position, Object item) {
        ArtifactInfo artifact = (ArtifactInfo) item;
        List otherLicenses = artifact.unknownLicenses;
        List licenses = artifact.spdxLicenses;
        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(artifact.groupId);
        titleBuilder.append(":");
        titleBuilder.append(artifact.artifactId);
        if (this.showDetails) {
            titleBuilder.append(":");
            titleBuilder.append(artifact.version);
        }
        String title = titleBuilder.toString();
        SpannableStringBuilder message = new SpannableStringBuilder();
        String licenseId = null;
        String licenseName = null;
        String licenseUrl = null;
        if (!licenses.isEmpty()) {
            License license = (License) CollectionUtils2.firstOrNull(licenses);
            if (license != null) {
                licenseId = license.id;
                licenseName = license.name;
                licenseUrl = license.url;
            }
        } else if (!otherLicenses.isEmpty()) {
            LicenseLink link = (LicenseLink) CollectionUtils2.firstOrNull(otherLicenses);
            if (link != null) {
                licenseName = link.name;
                licenseUrl = link.url;
            }
        }
        // A missing name or url, which includes both lists being empty, falls back to one fixed
        // string resource with no link.
        if (licenseName == null || licenseUrl == null) {
            message.append((CharSequence) getString(2131887168));
        } else {
            // With details on, a line of "Name (id)" precedes the url, or just "Name" when the
            // entry came from a link, since links have no id.
            if (this.showDetails) {
                if (licenseId != null) {
                    message.append((CharSequence) licenseName);
                    message.append((CharSequence) " (");
                    message.append((CharSequence) licenseId);
                    message.append((CharSequence) ")");
                    message.append('\n');
                } else {
                    message.append((CharSequence) licenseName);
                    message.append('\n');
                }
            }
            URLSpan span = new URLSpan(licenseUrl);
            // The start offset is taken before the url is appended, so the span covers exactly the
            // url text and no part of the name line above it.
            int length = message.length();
            message.append((CharSequence) licenseUrl);
            message.setSpan(span, length, message.length(), 17);
        }
        // The builder's text is copied into an immutable SpannedString, and the URLSpan is kept.
        SpannedString text = new SpannedString(message);
        // The title and message are written straight into the builder's params rather than through
        // setter calls; 2131952557 is the theme resource passed to the builder.
        AlertDialogBuilder builder = new AlertDialogBuilder(this, 2131952557);
        DialogParams alertParams = builder.params;
        alertParams.title = title;
        alertParams.message = text;
        builder.setPositiveButtonRes(17039370, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message TextView is looked up after show(), and LinkMovementMethod is what makes the
        // URLSpan respond to taps; without it the url is displayed but does nothing.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppHelpers.applyInsetsToActivity(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The list is built in code instead of from a layout. Turning off padding clipping lets
        // items draw into the padding area while scrolling.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setClipToPadding(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerDecoration(this, linearLayoutManager.getOrientation()));
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = new MultiTypeRecyclerAdapter(this, (byte) 1);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter the list's
        // own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(multiTypeRecyclerAdapter);
        setContentView(recyclerView);
        InsetsPaddingListener2 listener = new InsetsPaddingListener2((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, listener);
        // Loading runs in this activity's lifecycle scope, and loadLicenses receives the adapter
        // together with the activity.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, LicenseListKt.loadLicenses(multiTypeRecyclerAdapter, this), 3);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true makes the inflated menu, with the details toggle, appear.
        getMenuInflater().inflate(2131623961, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 16908332) {
            finish();
            return true;
        }
        if (itemId != 2131297440) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Only the flag flips and nothing is redrawn; the new value takes effect in the next
        // dialog onItemClick builds.
        this.showDetails = !this.showDetails;
        return true;
    }
}
