/*
 * Shows the actions for a browser tab, either as a popup menu anchored to a view or as a dialog.
 * In the dialog, a header shows the tab's title, URL and icon above a list of actions.
 * showPageMenu takes the popup path whenever an anchor is given, and that path always returns
 * before the dialog code runs. Otherwise it inflates the header and, for ordinary pages, starts a
 * coroutine for the icon. It then calls loadTitleAsync, which precomputes the title and URL text
 * off the main thread, and passes the job it returns to the dialog's dismiss handler.
 * getFaviconRepository supplies the favicon manager from Koin.
 */
package unnamed;

import org.koin.java.KoinJavaComponent;

import android.view.Menu;
import android.view.MenuItem;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.jvm.internal.Ref;

public final class PageDialogPresenter implements PageMenuHost, FaviconBinder {
    public final ActivityContext activity;
    public final BrowserController browser;
    public final ShortcutRepository pageSettings;


    public PageDialogPresenter(ActivityContext activity, ShortcutRepository pageSettings, BrowserController browser) {
        this.activity = activity;
        this.pageSettings = pageSettings;
        this.browser = browser;
    }

    /**
     * str is the title and str2 the URL, which may be null. Both are cut by TextTrimmer.truncate
     * with 204 and precomputed on an executor backed by the IO dispatcher. The views receive the
     * futures at once, and the returned job runs PageTextLoader in the activity's lifecycle scope.
     */
    public final JobHandle loadTitleAsync(PageHeaderBinding viewBinding, String str, String str2) {
        DragFixTextView urlView = (DragFixTextView) viewBinding.urlView;
        DragFixTextView titleView = (DragFixTextView) viewBinding.titleView;

        // With no URL, the title may wrap to two tighter lines at 14sp, and the URL view is
        // removed from the layout (8 is View.GONE).
        if (str2 == null) {
            titleView.setSingleLine(false);
            titleView.setTextSize(14.0f);
            titleView.setMaxLines(2);
            titleView.setLineSpacing(titleView.getLineSpacingExtra(), 0.8f);
            urlView.setVisibility(8);
        }

        if (Build.VERSION.SDK_INT >= 35) {
            urlView.setLineBreakStyle(4);
        }

        DefaultScheduler defaultDispatcher = DispatcherProvider.DEFAULT;
        Executor executor = DownloadUtilsKt.asExecutor(IoDispatcher.INSTANCE);

        final PrecomputedTextFuture titleFuture = TextPrecomputer.getTextFuture(TextTrimmer.truncate(204, str), titleView.getTextMetricsParamsCompat(), executor);
        // With no URL, urlFuture stays null, and that null is what the URL view receives.
        PrecomputedTextFuture urlFuture = str2 != null ? TextPrecomputer.getTextFuture(TextTrimmer.truncate(204, str2), urlView.getTextMetricsParamsCompat(), executor) : null;

        titleView.setTextFuture(titleFuture);
        urlView.setTextFuture(urlFuture);

        ActivityContext context = activity;
        return Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(context),
                null, 0, new PageTextLoader(viewBinding, urlFuture, titleFuture, str, str2, null), 3);
    }

    public final void showPageMenu(Tab tab, ArrayList actions, View anchor, BrowserTask browserTask) {
        final ActivityContext activity = this.activity;

        // Popup path: every exit from this block returns, so the dialog code below runs only when
        // anchor is null.
        if (anchor != null) {
            final PopupMenuBuilder popupMenu = new PopupMenuBuilder(activity, anchor, 0);
            Menu androidMenu = (Menu) popupMenu.menu;
            popupMenu.prepare();

            boolean hasBackButton;
            // A first pass looks for any action with id 1001, which decides whether the menu uses
            // group dividers.
            if (actions.isEmpty()) {
                hasBackButton = false;
            } else {
                Iterator iterator = actions.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        hasBackButton = false;
                        break;
                    } else if (((Action) iterator.next()).getId() == 1001) {
                        hasBackButton = true;
                        break;
                    }
                }
            }

            // When dividers are on, each id-1001 action is not added as an item but starts the
            // next group. For example, actions [A, 1001, B] put A in group 1 and B in group 2;
            // with no 1001, every item goes in group 0.
            int positionOffset = 1;
            if (hasBackButton) {
                MenuUtils.enableGroupDividers(androidMenu);
            }

            Iterator arrayIterator = actions.iterator();
            while (true) {
                if (!(arrayIterator.hasNext())) {
                    try {
                        popupMenu.show();
                        return;
                    } catch (WindowManager.BadTokenException e) {
                        // The anchor's window is gone, so the menu is not shown.
                        return;
                    }
                }

                Action action = (Action) arrayIterator.next();
                if (action.getId() == 1001) {
                    positionOffset = positionOffset + 1;
                } else {
                    MenuItem menuItem = androidMenu.add(hasBackButton ? positionOffset : 0, 0, 0, ((Action) action).getLabel(activity.getResources()));

                    // browser is cast to BrowserActivity, so any other BrowserController
                    // implementation throws ClassCastException here.
                    Drawable drawable = ((BrowserActivity) this.browser).getPageIcon(action, true);
                    Drawable insetDrawable = drawable != null ?
                            new InsetDrawable(drawable, ViewUtils.dpToPx(4), 0, ViewUtils.dpToPx(2), 0) : null;

                    if (insetDrawable != null) {
                        // Tinting a mutated drawable keeps the tint from spreading to other
                        // drawables that share the same constant state.
                        Drawable mutated = insetDrawable.mutate();
                        if (mutated != null) {
                            mutated.setTint(activity.getColor(2131099810));
                        }
                    }

                    menuItem.setIcon(insetDrawable);
                    String title = menuItem.getTitle() != null ? menuItem.getTitle().toString() : null;
                    menuItem.setTitle(title + " ");

                    final BrowserTask finalBrowserTask = browserTask;
                    final Action finalAction = action;

                    // A click hands the task and this action to ActionClickListener kind 1.
                    menuItem.setOnMenuItemClickListener(new ActionClickListener(finalBrowserTask, finalAction, (byte) 1));
                }
            }
        }

        // The holder is created before the list listener, and the dialog is stored in it only
        // after show(), so Preference4 can reach the dialog through it once it exists.
        Ref.ObjectRef actionHolder = new Ref.ObjectRef();
        ActivityContext activityContext = this.activity;
        PageHeaderBinding dialogViewActionBinding = PageHeaderBinding.inflate(activityContext.getLayoutInflater());
        ImageView imageView = (ImageView) dialogViewActionBinding.iconView;

        String titleString;
        String urlText;

        String url = tab.getUrl();
        if (url != null && url.length() != 0 ? url.equalsIgnoreCase("internal://start-page") : false) {
            titleString = activityContext.getString(2131887075);
            imageView.setImageResource(2131230933);
            urlText = null;
        } else {
            String title = tab.getTitle();
            // A tab with no title falls back to a string resource.
            titleString = title == null ? activityContext.getString(2131887172) : title;

            if (tab.getUrl() != null) {
                String value = tab.getUrl();
                // The URL is shown decoded; a null URL leaves urlText null, which hides the URL
                // line in loadTitleAsync.
                urlText = AppHelpers.urlDecode(value == null ? "" : value);
            } else {
                urlText = null;
            }

            imageView.setImageResource(2131231067);

            // For ordinary pages, BrowserSuspendLambda kind 2 loads the tab's icon into this
            // header, replacing the default image set just above.
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(activityContext),
                    null, 0, new BrowserSuspendLambda(this, tab, dialogViewActionBinding, null, (byte) 2), 3);
        }

        JobHandle loadTitleFuture = this.loadTitleAsync(dialogViewActionBinding, titleString, urlText);

        // The inflated layout's root must be the RecyclerView; a null view ends in throwNpe
        // instead of building the dialog.
        View rootView = activityContext.getLayoutInflater().inflate(2131493218, null, false);
        if (rootView == null) {
            ErrorUtils.throwNpe("rootView");
        } else {
            RecyclerView tabsRecyclerView = (RecyclerView) rootView;
            Preference4 listener = new Preference4(actionHolder, browserTask, actions, (byte) 5);

            tabsRecyclerView.setItemAnimator(null);
            // Item animations are off, and overscroll mode 2 is View.OVER_SCROLL_NEVER.
            tabsRecyclerView.setOverScrollMode(2);

            ActionListAdapter adapter = new ActionListAdapter(actions, listener);
            tabsRecyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            tabsRecyclerView.setLayoutManager(layoutManager);

            DialogBuilder dialogBuilder = new DialogBuilder(activityContext, 0);

            DialogParams alertParams = (DialogParams) dialogBuilder.params;
            LinearLayout headerView = (LinearLayout) dialogViewActionBinding.rootLayout;

            // The header binding becomes the dialog's custom title, and the action list becomes
            // its content.
            alertParams.customTitleView = headerView;
            alertParams.contentView = tabsRecyclerView;

            Dialog dialog = dialogBuilder.create();
            dialog.show();

            actionHolder.element = dialog;

            // The job from loadTitleAsync goes to DialogDismissHandler kind 0, which is registered
            // as the dialog's dismiss listener.
            DialogDismissHandler dismissHandler = new DialogDismissHandler(loadTitleFuture, (byte) 0);
            dialog.setOnDismissListener(dismissHandler);
        }
    }

    /** The favicon loader that BrowserSuspendLambda kind 2 (the page dialog's icon) reads through FaviconBinder. */
    @Override
    public final Object getFaviconRepository() {
        return KoinJavaComponent.get(FaviconManager.class);
    }
}
