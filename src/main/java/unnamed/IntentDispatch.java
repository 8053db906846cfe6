/*
 * Named "intent_dispatch". Each onChanged call writes an intent's action, type, flags, package and
 * component, plus an optional referrer, into an EventBuilder. Equality and hashing use both the
 * intent and the referrer.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records intent details under fixed keys. Every text value is cut by StringUtils.take to 100
 * chars, and an absent value is stored as null.
 */
public final class IntentDispatch implements NamedHandler {
   public final Intent intent;
   public final Uri referrer;

   public IntentDispatch(Intent intent, Uri referrer) {
      this.intent = intent;
      this.referrer = referrer;
   }

   @Override
   public String getName() {
      return "intent_dispatch";
   }

   @Override
   public void onChanged(EventBuilder builder) {
      Intent intent = this.intent;
      String value = intent.getAction();
      String referrerText = null;
      builder.putString("intent_action", value != null ? StringUtils.take(100, value) : null);
      String text = intent.getType();
      builder.putString("intent_type", text != null ? StringUtils.take(100, text) : null);
      // Flags are always written as a number, with the value before the key, unlike putString.
      builder.putValue(intent.getFlags(), "intent_flags");
      text = intent.getPackage();
      builder.putString("intent_package", text != null ? StringUtils.take(100, text) : null);
      ComponentName component = intent.getComponent();
      String shortName;
      String componentText;
      // flattenToShortString shortens the class name when it starts with the package name; that
      // text is then cut like the rest.
      if (component != null && (shortName = component.flattenToShortString()) != null) {
         componentText = StringUtils.take(100, shortName);
      } else {
         componentText = null;
      }
      builder.putString("intent_component", componentText);
      Uri referrer = this.referrer;
      // A missing referrer and a missing referrer string both leave referrerText null.
      if (referrer != null) {
         String referrerString = referrer.toString();
         if (referrerString != null) {
            referrerText = StringUtils.take(100, referrerString);
         }
      }
      builder.putString("referrer", referrerText);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntentDispatch)) {
         return false;
      } else if (!this.intent.equals(((IntentDispatch)other).intent)) {
         return false;
      } else {
         // areEqual treats two null referrers as equal.
         return Intrinsics.areEqual(this.referrer, ((IntentDispatch)other).referrer);
      }
   }

   @Override
   public int hashCode() {
      int result = this.intent.hashCode();
      // Usual 31-based combining, for example 31 * intentHash + 0 when the referrer is null.
      int scaled = result * 31;
      Uri referrer = this.referrer;
      int referrerHash = referrer != null ? referrer.hashCode() : 0;
      return scaled + referrerHash;
   }

   @Override
   public String toString() {
      return "IntentDispatch(intent=" + this.intent + ", referrer=" + this.referrer + ')';
   }
}
