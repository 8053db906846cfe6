/*
 * One slice of a semicircular pie menu, holding its index, enabled and pressed state, icon and
 * drawing geometry. Activation and highlighting go through the menu's listener to an exchange
 * whose registry maps the index to a page action. Activating opens that action in the browser
 * activity. Highlighting shows the action's title in a label centered on the menu when the
 * show-name preference is on, and clearing the highlight hides the label.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.collection.MutableIntObjectMap;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu;

public final class PieMenuItem {
  public final int index;
  /** The index under the name HttpExchange.addListeners registers the item's action by. */
  public final int id;
  public final PointF center;
  public boolean enabled;
  public boolean pressed;
  public Drawable icon;
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public Path path;
  public final SemicirclePieMenu menu;

  public PieMenuItem(SemicirclePieMenu menu, int index) {
    this.menu = menu;
    this.index = index;
    this.id = index;
    this.enabled = true;
    this.center = new PointF();
    this.path = new Path();
  }

  public final void activate() {
    // Activation does nothing when there is no listener or no action registered under this index.
    PieMenuListener listener = menu.getListener();
    if (listener != null) {
      HttpExchange exchange = (HttpExchange) ((ModifierChain) listener).activity;
      MutableIntObjectMap registry = (MutableIntObjectMap) exchange.registry;
      Action page = (Action) registry.get(index);
      if (page != null) {
        ((BrowserActivity) ((BrowserHost) exchange.parent)).openPageOnView(page, null);
      }
    }
  }

  public final void setHighlighted(boolean highlighted) {
    // Work happens only when the highlight actually changes, so repeated calls with the same value
    // do nothing.
    if (this.pressed != highlighted) {
      SemicirclePieMenu menu = this.menu;
      if (highlighted) {
        PieMenuListener listener = menu.getListener();
        if (listener != null) {
          HttpExchange exchange = (HttpExchange) ((ModifierChain) listener).activity;
          MutableIntObjectMap registry = (MutableIntObjectMap) exchange.registry;
          ItemBinding binding = (ItemBinding) exchange.binding;
          Action page = (Action) registry.get(index);
          if (page != null) {
            AppearancePreferences prefs = AppContext.INSTANCE.getAppearancePreferences();
            // The title label is shown only when the quickControlShowName preference is true.
            if (((Boolean)
                    prefs.quickControlShowName.getValue(prefs, AppearancePreferences.properties[10]))
                .booleanValue()) {
              Context ctx = (Context) exchange.context;
              CharSequence title = ((Action) page).getTitle(ctx.getResources());
              TextView textView = (TextView) binding.secondView;
              TextView textLabel = textView;
              textLabel.setText(title);
              // The label stays invisible until positioned, so it never appears at a stale spot.
              textLabel.setVisibility(View.INVISIBLE);
              if (title != null) {
                // If the label has no valid layout yet, positioning is deferred to a layout-change
                // listener; otherwise the label is placed now.
                if (!textLabel.isLaidOut() || textLabel.isLayoutRequested()) {
                  LayoutChangeListener listener0 =
                      new LayoutChangeListener(exchange, (byte) 4);
                  textLabel.addOnLayoutChangeListener(listener0);
                } else {
                  SemicirclePieMenu menuView = (SemicirclePieMenu) binding.firstView;
                  float menuCenterY = menuView.getCenterY();
                  // Centers the label on the menu's center: a center of 300 and a height of 41
                  // give y = 300 - 20 = 280, since integer division truncates the half height.
                  float menuX = menuCenterY - (textLabel.getHeight() / 2);
                  textLabel.setY(menuX);
                  textLabel.setVisibility(View.VISIBLE);
                }
              }
            }
          }
        }
      } else {
        PieMenuListener listener = menu.getListener();
        if (listener != null) {
          HttpExchange exchange = (HttpExchange) ((ModifierChain) listener).activity;
          ItemBinding binding = (ItemBinding) exchange.binding;
          TextView textView = (TextView) binding.secondView;
          TextView textLabel = textView;
          textLabel.setVisibility(View.INVISIBLE);
        }
      }
    }
    // Recorded after the branches, so the next call compares against the latest state.
    this.pressed = highlighted;
  }
}
