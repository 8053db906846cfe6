/*
 * Shows the actions for a page item in one of two forms, chosen by whether an anchor view is
 * given. With a view, the actions become a popup menu anchored to it and are split into groups at
 * separator entries. Without one, a dialog shows a header with the item's title, address and icon
 * above a list of the actions. The header text is laid out through precomputed-text futures in
 * bindTitle, and the Job that bindTitle returns goes to the dialog's dismiss handler.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import androidx.core.content.ContextCompat;
import androidx.core.text.PrecomputedTextCompat;
import java.util.concurrent.Future;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;

public final class BookmarkMenuPresenter implements ItemMenuPresenter {
    public final BrowserHost activity;
    public final FaviconManager helper;
    public final Owner scope;

    public BookmarkMenuPresenter(Owner owner, FaviconManager faviconManager, BrowserHost browserHost) {
        this.scope = owner;
        this.helper = faviconManager;
        this.activity = browserHost;
    }

    /** The favicon store BrowserTaskLambda3 kind 2 loads a row's icon from. */
    @Override
    public final FaviconManager getHelper() {
        return this.helper;
    }

    /**
     * Fills the header's title and subtitle views and returns the Job of a ToolbarClickBinder
     * coroutine. That coroutine is launched in the owner's scope with both text futures and the
     * raw strings.
     */
    public final Job bindTitle(o2 binding, String title, String subtitle) {
        DragFixTextView subtitleView = (DragFixTextView) binding.p;
        DragFixTextView titleView = (DragFixTextView) binding.q;
        // With no subtitle the title may wrap to two lines and the subtitle view is hidden;
        // visibility 8 is View.GONE.
        if (subtitle == null) {
            titleView.setSingleLine(false);
            titleView.setMaxLines(2);
            subtitleView.setVisibility(8);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            subtitleView.setLineBreakStyle(4);
        }
        // Both strings go through StringUtils.truncate with 512 before layout, and their futures
        // start here so text measuring runs off the main thread while the views wait on them.
        String truncatedTitle = StringUtils.truncate(512, title);
        PrecomputedTextCompat.Params textMetricsParamsCompat = titleView.getTextMetricsParamsCompat();
        CoroutineDispatcher dispatcher = g41.a;
        Context appContext = AppContextHolder.context.getValue();
        Future<PrecomputedTextCompat> titleFuture = PrecomputedTextCompat.getTextFuture(truncatedTitle, textMetricsParamsCompat, null);
        Future<PrecomputedTextCompat> subtitleFuture;
        if (subtitle != null) {
            subtitleFuture = PrecomputedTextCompat.getTextFuture(StringUtils.truncate(512, subtitle), subtitleView.getTextMetricsParamsCompat(), null);
        } else {
            subtitleFuture = null;
        }
        titleView.setTextFuture(titleFuture);
        subtitleView.setTextFuture(subtitleFuture);
        return CoroutineLaunchers.launch(AwaitAll.scopeOf(this.scope), null, null, new ToolbarClickBinder(binding, subtitleFuture, titleFuture, title, subtitle, null), 3);
    }

    /**
     * Builds the popup and returns early when view is non-null, and otherwise shows the dialog.
     * The listener is reached through MenuClickListener2 in the popup and through
     * ItemClickListener2 in the dialog.
     */
    public final void showMenu(PageItem item, ArrayList items, View view, ActionCallback listener) {
        Owner owner = this.scope;
        if (view != null) {
            o2 popup = new o2(owner, view, 0);
            l03 menu = (l03) popup.o;
            popup.B();
            // An item with id 1001 separates the menu into groups
            boolean hasSeparator = false;
            int size = items.size();
            for (int i3 = 0; i3 < size; i3++) {
                if (((Action) items.get(i3)).getId() == 1001) {
                    hasSeparator = true;
                    break;
                }
            }
            if (hasSeparator) {
                PageListener.enableGroupDividers(menu);
            }
            // Group ids start at 1 and rise at each separator, and the separator itself is never
            // added. For [A, 1001, B, C], A lands in group 1 and B and C land in group 2; with no
            // separator at all, every item uses group 0.
            int groupId = 1;
            int count = items.size();
            for (int i4 = 0; i4 < count; i4++) {
                Action companionHolder = (Action) items.get(i4);
                if (companionHolder.getId() == 1001) {
                    groupId++;
                    continue;
                }
                y03 menuItem = menu.a(hasSeparator ? groupId : 0, 0, 0, companionHolder.loadTitle(owner.getResources()));
                Drawable icon = ((BrowserActivity) this.activity).getActionIcon(companionHolder, true);
                Drawable insetDrawable = null;
                if (icon != null) {
                    // The icon is inset 4 dp on the left and 2 dp on the right, and mutate gives
                    // the drawable its own state so the tint stays off other users of the same
                    // icon.
                    insetDrawable = new InsetDrawable(icon, CommonUtils.dpIntToPx(4), 0, CommonUtils.dpIntToPx(2), 0);
                }
                if (insetDrawable != null) {
                    Drawable mutate = insetDrawable.mutate();
                    if (mutate != null) {
                        mutate.setTint(owner.getColor(2131099808));
                    }
                }
                menuItem.setIcon(insetDrawable);
                menuItem.p = new MenuClickListener2(1, listener, companionHolder);
            }
            popup.C();
            return;
        }

        // Created empty so that the item click listener, which is built before the dialog exists,
        // can reach the dialog once it is stored after show.
        final Ref.ObjectRef holder = new Ref.ObjectRef();

        o2 binding = o2.l(owner.getLayoutInflater());
        ImageView icon = (ImageView) binding.o;

        String title;
        String summary;
        String url = item.getUrl();
        boolean isStartpage = url != null && url.length() != 0 && hw4.W(url, "internal://", true)
                && hw4.N(Uri.parse(url).getAuthority(), "start-page", true);

        if (isStartpage) {
            title = owner.getString(2131887025);
            icon.setImageResource(2131230932);
            summary = null;
        } else {
            title = item.getTitle();
            // A missing title falls back to a string resource, and the address line is
            // UrlFormatter.format of the URL.
            if (title == null) title = owner.getString(2131887109);
            if (item.getUrl() != null) {
                MediaStoreResolver resolver = UrlFormatter.resolver;
                String url2 = item.getUrl();
                summary = UrlFormatter.format(url2 == null ? "" : url2);
            } else {
                summary = null;
            }
            icon.setImageResource(2131231066);
            CoroutineLaunchers.launch(AwaitAll.scopeOf(owner), null, null, new BrowserTaskLambda3(this, item, binding, null, 2), 3);
        }

        final Job titleBinding = this.bindTitle(binding, title, summary);

        View inflate = owner.getLayoutInflater().inflate(2131493217, null, false);
        // A null inflation result fails here with a NullPointerException naming rootView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        ListView listView = (ListView) inflate;
        listView.setAdapter(new ActionListAdapter(owner, items));
        listView.setOnItemClickListener(new ItemClickListener2(holder, listener, items, 0));
        ElevatedDialogBuilder materialAlertDialogBuilder = new ElevatedDialogBuilder(owner, 0);
        // The header root and the action list go straight into the builder's params fields e and s
        // before create.
        ConstraintLayout root = (ConstraintLayout) binding.n;
        xa alertParams = (xa) materialAlertDialogBuilder.params;
        alertParams.e = root;
        alertParams.s = listView;
        Dialog dialog = materialAlertDialogBuilder.create();

        // The decor view is set up before show, and only when the dialog has a window.
        final Window window = dialog.getWindow();
        if (window != null) {
            final View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.setUpDecorView(decorView);
            }
        }
        dialog.show();
        holder.element = dialog;

        // The header Job from bindTitle goes to DismissHandler kind 0, which is attached as the
        // dialog's dismiss listener.
        dialog.setOnDismissListener(new DismissHandler(titleBinding, 0));
    }
}
