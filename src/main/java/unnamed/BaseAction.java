/*
 * Gives actions a shared way to decide, from the numeric id alone, whether they are selectable,
 * whether they are headers, which icon they draw and which title they show. Id 0 marks a header,
 * which gets no icon and, unless a name is set, no title. Icons come from a fixed id-to-drawable
 * table resolved against a theme built on each call. Titles prefer the action's own name and
 * otherwise look up a string resource through ViewUtils. The remaining methods are aliases that
 * forward to isButtonVisible and isSelectable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Every answer below is derived from getId, getName and isButtonVisible, none of which this class
 * defines.
 */
public abstract class BaseAction implements Action {
   /** Whether a row shows the action's settings button (TypedItemAdapter's name for isButtonVisible). */
   public boolean isVisible() {
      return isButtonVisible();
   }

   /**
    * Returns true only for the ids listed in the switch; any other id is not selectable, including
    * the header id 0 and 1001. The ids are not contiguous: 1 and 3 are selectable while 2 is not,
    * even though 2 has its own icon. The method is final, so a subclass cannot change the list;
    * making a new action selectable means adding its id here.
    */
   public final boolean isSelectable() {
      switch (this.getId()) {
         case 1:
         case 3:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 15:
         case 21:
         case 22:
         case 24:
         case 25:
         case 33:
         case 34:
         case 36:
         case 37:
         case 38:
         case 39:
         case 42:
         case 43:
         case 51:
         case 52:
         case 53:
         case 54:
         case 55:
         case 56:
         case 70:
         case 72:
         case 73:
         case 75:
         case 81:
         case 82:
         case 83:
         case 84:
         case 85:
         case 86:
         case 87:
         case 88:
         case 89:
         case 92:
         case 93:
         case 94:
         case 101:
         case 107:
         case 119:
         case 125:
         case 126:
         case 130:
         case 140:
         case 141:
         case 148:
         case 149:
         case 150:
         case 151:
         case 154:
         case 161:
         case 167:
         case 168:
         case 169:
         case 170:
         case 172:
         case 174:
            return true;
         default:
            return false;
      }
   }

   /**
    * Id 0 is reserved for header rows; getIcon and getTitle both return null early for it, though
    * getTitle returns a set name first.
    */
   public final boolean isHeader() {
      return this.getId() == 0;
   }

   /**
    * Returns null for headers and when no Resources are passed, so callers must handle a missing
    * icon. Otherwise it maps the id to a drawable resource and loads that drawable through a
    * freshly styled theme.
    */
   @Override
   public Drawable getIcon(Resources r) {
      if (this.isHeader()) {
         return null;
      } else if (r == null) {
         return null;
      } else {
         int res;
         // Several ids share one drawable. For example, 27 and 28 resolve to the same resource,
         // and 116, 117, 119 to 124, 171 and 172 all share the resource used by id 22. Id 118 has
         // no case and takes the default instead.
         switch (this.getId()) {
            case 1:
               res = 2131230924;
               break;
            case 2:
               res = 2131230928;
               break;
            case 3:
               res = 2131231070;
               break;
            case 6:
               res = 2131231027;
               break;
            case 9:
               res = 2131230931;
               break;
            case 10:
               res = 2131230927;
               break;
            case 11:
               res = 2131231034;
               break;
            case 12:
               res = 2131231033;
               break;
            case 13:
               res = 2131230926;
               break;
            case 15:
               res = 2131231063;
               break;
            case 21:
               res = 2131230983;
               break;
            case 22:
               res = 2131231059;
               break;
            case 24:
               res = 2131230984;
               break;
            case 25:
               res = 2131231041;
               break;
            case 27:
            case 28:
               res = 2131230989;
               break;
            case 81:
            case 82:
               res = 2131231099;
               break;
            case 92:
            case 126:
               res = 2131230963;
               break;
            case 30:
            case 55:
               res = 2131231026;
               break;
            case 32:
               res = 2131231012;
               break;
            case 33:
               res = 2131231077;
               break;
            case 34:
               res = 2131231047;
               break;
            case 36:
               res = 2131231090;
               break;
            case 37:
               res = 2131231022;
               break;
            case 38:
               res = 2131230960;
               break;
            case 39:
            case 40:
            case 41:
            case 47:
            case 48:
               res = 2131231031;
               break;
            case 42:
               res = 2131230978;
               break;
            case 43:
               res = 2131230979;
               break;
            case 44:
               res = 2131231049;
               break;
            case 45:
               res = 2131231050;
               break;
            case 46:
               res = 2131231088;
               break;
            case 49:
               res = 2131231072;
               break;
            case 50:
               res = 2131231089;
               break;
            case 51:
               res = 2131231078;
               break;
            case 52:
               res = 2131230990;
               break;
            case 53:
               res = 2131230991;
               break;
            case 54:
               res = 2131230987;
               break;
            case 56:
               res = 2131231001;
               break;
            case 57:
               res = 2131231081;
               break;
            case 59:
               res = 2131231085;
               break;
            case 60:
               res = 2131230965;
               break;
            case 61:
               res = 2131230961;
               break;
            case 62:
               res = 2131231029;
               break;
            case 65:
               res = 2131231075;
               break;
            case 66:
               res = 2131231098;
               break;
            case 68:
               res = 2131230998;
               break;
            case 70:
               res = 2131230992;
               break;
            case 72:
            case 73:
            case 75:
               res = 2131231009;
               break;
            case 83:
               res = 2131231083;
               break;
            case 84:
               res = 2131231066;
               break;
            case 85:
               res = 2131231055;
               break;
            case 86:
               res = 2131231020;
               break;
            case 87:
               res = 2131231048;
               break;
            case 88:
               res = 2131231045;
               break;
            case 89:
               res = 2131231008;
               break;
            case 91:
               res = 2131230982;
               break;
            case 93:
               res = 2131231100;
               break;
            case 94:
               res = 2131230975;
               break;
            case 97:
               res = 2131231065;
               break;
            case 99:
               res = 2131231018;
               break;
            case 100:
               res = 2131231064;
               break;
            case 101:
               res = 2131231036;
               break;
            case 116:
            case 117:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 171:
            case 172:
               res = 2131231059;
               break;
            case 125:
               res = 2131231093;
               break;
            case 127:
               res = 2131231046;
               break;
            case 128:
               res = 2131231030;
               break;
            case 129:
               res = 2131231091;
               break;
            case 130:
               res = 2131230996;
               break;
            case 131:
               res = 2131231108;
               break;
            case 132:
               res = 2131231109;
               break;
            case 133:
               res = 2131230974;
               break;
            case 134:
               res = 2131231013;
               break;
            case 135:
               res = 2131231035;
               break;
            case 138:
               res = 2131231042;
               break;
            case 140:
               res = 2131231015;
               break;
            case 141:
               res = 2131231053;
               break;
            case 142:
               res = 2131231056;
               break;
            case 148:
               res = 2131231061;
               break;
            case 149:
               res = 2131231062;
               break;
            case 150:
               res = 2131231067;
               break;
            case 151:
               res = 2131231037;
               break;
            case 154:
               res = 2131231060;
               break;
            case 157:
               res = 2131231076;
               break;
            case 158:
               res = 2131231095;
               break;
            case 159:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 165:
               res = 2131231038;
               break;
            case 161:
               res = 2131230972;
               break;
            case 162:
               res = 2131231082;
               break;
            case 164:
               res = 2131231068;
               break;
            case 166:
               res = 2131231073;
               break;
            case 167:
               res = 2131231019;
               break;
            case 168:
               res = 2131230946;
               break;
            case 169:
               res = 2131230999;
               break;
            case 170:
               res = 2131231106;
               break;
            case 173:
               res = 2131231044;
               break;
            case 174:
               res = 2131231086;
               break;
            case 1001:
               res = 2131231028;
               break;
            // Any id without a case, such as 4, 5 or 118, gets this fallback drawable rather than
            // null.
            default:
               res = 2131231107;
         }

         // Each call builds a new Theme from these Resources and forces one fixed style onto it.
         // This makes the drawable's theme attributes resolve the same way whichever screen asks
         // for it.
         Resources.Theme theme = r.newTheme();
         theme.applyStyle(2131951918, true);
         return r.getDrawable(res, theme);
      }
   }

   /**
    * A non-null name wins, even for a header. Otherwise headers and calls without Resources yield
    * null, and other ids are mapped to a string resource by ViewUtils.getStringResId.
    */
   @Override
   public CharSequence getTitle(Resources r) {
      if (this.getName() != null) {
         return this.getName();
      } else if (this.isHeader()) {
         return null;
      } else if (r == null) {
         return null;
      } else {
         // A 0 result means the id has no string, so the title is null instead of asking Resources
         // for id 0, which names no resource.
         int id = ViewUtils.getStringResId(this.getId());
         return id != 0 ? r.getString(id) : null;
      }
   }

   /** CheckableItemAdapter's name for isButtonVisible: whether the row shows the action's settings button. */
   public final boolean hasAction() {
      return isButtonVisible();
   }

   /** ActionDialogFragment's name for isSelectable (ActionDialog's twin asks isSelectable for the same row). */
   public final boolean hasButton() {
      return isSelectable();
   }
}
