/*
 * Wraps a platform View.AccessibilityDelegate and forwards most accessibility callbacks to it
 * unchanged. Action handling adds two steps around the delegate. Custom actions stored in a view
 * tag are tried first, then the delegate, and if both fail a clickable-span click is resolved from
 * another view tag. Each instance builds a bridge that keeps a reference back to it, and node
 * providers from the delegate are wrapped before they are returned.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat
{
    /**
     * Shared delegate instance used by the no-argument constructor, so wrappers built that way get
     * the platform's standard behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityDelegateBridge bridge;

    public AccessibilityDelegateCompat()
    {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(final View.AccessibilityDelegate delegate)
    {
        this.delegate = delegate;
        // Built after the delegate field is set, because the bridge receives this instance.
        bridge = new AccessibilityDelegateBridge(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event)
    {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public SynchronousResult getAccessibilityNodeProvider(View host)
    {
        final AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(host);
        // Returns null rather than a wrapper when the delegate supplies no provider.
        return provider != null ? new SynchronousResult(6, provider) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
    {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityDelegate info)
    {
        // The platform delegate takes the raw node info held inside the wrapper argument.
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event)
    {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event)
    {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args)
    {
        // Custom actions come from a view tag; a missing tag is treated as an empty list, so the
        // loop is skipped.
        List actionList = (List)host.getTag(2131297274);
        if (actionList == null)
        {
            actionList = Collections.EMPTY_LIST;
        }
        boolean handled = false;
        boolean result = false;
        for (int i = 0; i < actionList.size(); ++i)
        {
            final ActionInfo actionInfo = (ActionInfo)actionList.get(i);
            // Only the first entry with a matching id is used. The loop breaks after it even when
            // that entry has no command, which leaves result false.
            if (actionInfo.getId() != action)
            {
                continue;
            }
            final Class argumentType = actionInfo.argumentClass;
            ViewCommand command = actionInfo.command;
            if (command != null)
            {
                if (argumentType != null)
                {
                    try
                    {
                        // The created argument never fits the command's argument type.
                        Object argument = argumentType.getDeclaredConstructor().newInstance();
                        if (argument == null)
                        {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    catch (final Exception ex)
                    {
                        // A failure while building the argument is only logged; the command still
                        // runs below.
                        Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: ".concat(argumentType.getName()), ex);
                    }
                }

                result = command.perform(host);
            }
            break;
        }

        // The delegate is consulted only when no custom command reported success.
        if (!result)
        {
            result = delegate.performAccessibilityAction(host, action, args);
        }
        // Clicks on clickable spans are dispatched to the matching span of the node text.
        if (!result && action == 2131296272 && args != null)
        {
            // A missing id reads as -1, which finds no entry in the sparse array, so nothing is
            // clicked.
            final int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            final SparseArray clickableSpans = (SparseArray)host.getTag(2131297275);
            if (clickableSpans != null)
            {
                // Spans are held through weak references keyed by span id; a collected span yields
                // null and is skipped.
                WeakReference ref = (WeakReference)clickableSpans.get(spanId);
                if (ref != null)
                {
                    final ClickableSpan span = (ClickableSpan)ref.get();
                    if (span != null)
                    {
                        // The span is clicked only if it still appears, by equals, among the
                        // clickable spans of the host's current node text. Text that is not
                        // Spanned leaves spans null and clicks nothing.
                        final CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans = null;
                        if (text instanceof Spanned)
                        {
                            spans = ((Spanned)text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        for (int j = 0; spans != null && j < spans.length; ++j)
                        {
                            if (span.equals(spans[j]))
                            {
                                span.onClick(host);
                                handled = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Any lookup failure on this path leaves handled false, so the method reports the
            // action as not performed.
            result = handled;
        }
        return result;
    }

    public void sendAccessibilityEvent(View host, int eventType)
    {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event)
    {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
