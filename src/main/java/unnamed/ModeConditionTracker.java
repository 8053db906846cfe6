/*
 * Reports a two-state condition to a DelegateController, in one of two modes fixed by the
 * constructor used. Mode 0 wraps the system PowerManager and reports whether power-save mode is
 * on. Mode 1 reads a MeasurementHolder whose slots hold a Context, a LocationManager and a
 * DayNightState cache, and reports whether it is night at the device's last known location.
 * createFilter picks the broadcasts that can change the answer, getCount computes it as 2 or 1,
 * and onMeasure asks the controller to apply changes. The source field is typed per mode, so the
 * casts in getCount rely on mode matching the constructor.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class ModeConditionTracker extends ViewDelegate {
   /**
    * 0 for power-save, 1 for day/night; set only by the constructors and used as the switch key in
    * every override.
    */
   public final byte mode;
   public final DelegateController controller;
   public final Object source;

   public ModeConditionTracker(DelegateController controller, Context context) {
      super(controller);
      this.mode = 0;
      this.controller = controller;
      Context appContext = context.getApplicationContext();
      // "power" is the value of Context.POWER_SERVICE, looked up through the application context.
      Object service = appContext.getSystemService("power");
      this.source = (PowerManager) service;
   }

   public ModeConditionTracker(DelegateController controller, MeasurementHolder measurementHolder) {
      super(controller);
      this.mode = (byte) 1;
      this.controller = controller;
      this.source = measurementHolder;
   }

   @Override
   public final IntentFilter createFilter() {
      // Any mode other than 0 falls to default, so both this filter and getCount treat every
      // nonzero mode as day/night.
      switch (mode) {
         case 0: {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
            return filter;
         }
         default: {
            IntentFilter filter = new IntentFilter();
            // A clock change, a time zone change or the per-minute tick can each move the current
            // time across sunrise or sunset, and so change getCount's result.
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            filter.addAction("android.intent.action.TIME_TICK");
            return filter;
         }
      }
   }

   // Returns 2 for night mode, 1 otherwise
   @Override
   public final int getCount() {
      byte variant = mode;

      return switch (variant) {
         case 0 -> !((PowerManager) source).isPowerSaveMode() ? 1 : 2;
         default -> {
            MeasurementHolder holder = (MeasurementHolder) source;
            DayNightState cache = (DayNightState) holder.tertiary;
            LocationManager lm = (LocationManager) holder.secondary;

            boolean isNight = false;
            // The cached answer is reused until nextUpdate passes; only the location branch below
            // writes the cache.
            if (cache.nextUpdate > System.currentTimeMillis()) {
               isNight = cache.isNight;
            } else {
               Context ctx = (Context) holder.primary;
               // 0 is PackageManager.PERMISSION_GRANTED; without the permission the provider is
               // not queried, and a provider error is logged and leaves that location null.
               boolean hasCoarse = ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_COARSE_LOCATION") == 0;
               Location networkLoc = null;
               if (hasCoarse) {
                  try {
                     if (lm.isProviderEnabled("network")) {
                        networkLoc = lm.getLastKnownLocation("network");
                     }
                  } catch (Exception e) {
                     Log.d("TwilightManager", "Failed to get last known location", e);
                  }
               }

               Location gpsLoc = null;
               if (ContextCompat.checkSelfPermission(ctx, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                  try {
                     if (lm.isProviderEnabled("gps")) {
                        gpsLoc = lm.getLastKnownLocation("gps");
                     }
                  } catch (Exception e) {
                     Log.d("TwilightManager", "Failed to get last known location", e);
                  }
               }

               Location bestLoc;
               // Prefers the GPS fix when there is no network fix or when it is strictly newer; on
               // equal times the network fix wins.
               if (gpsLoc != null && (networkLoc == null || gpsLoc.getTime() > networkLoc.getTime())) {
                  bestLoc = gpsLoc;
               } else {
                  bestLoc = networkLoc;
               }

               if (bestLoc != null) {
                  long now = System.currentTimeMillis();
                  // Creates the shared SolarCalculator on first use and keeps it in a static
                  // field; calculate stores its results on the instance, so each value must be
                  // read before the next call.
                  SolarCalculator calc = SolarCalculator.instance;
                  if (calc == null) {
                     calc = new SolarCalculator();
                     SolarCalculator.instance = calc;
                  }

                  long yesterday = now - 86400000L;
                  calc.calculate(bestLoc.getLatitude(), bestLoc.getLongitude(), yesterday);
                  calc.calculate(bestLoc.getLatitude(), bestLoc.getLongitude(), now);
                  if (calc.isNight) {
                     isNight = true;
                  }
                  long currentSunriseTime = calc.sunrise;
                  long currentSunsetTime = calc.sunset;
                  calc.calculate(bestLoc.getLatitude(), bestLoc.getLongitude(), now + 86400000L);
                  long tomorrowSunriseTime = calc.sunrise;

                  long nextUpdateTime;
                  // A sunrise or sunset of -1 means no such event was computed, and the cache is
                  // then refreshed 12 hours later. Otherwise the refresh comes one minute after
                  // the next event: tomorrow's sunrise after sunset, sunset between sunrise and
                  // sunset, and today's sunrise before it. Example: with sunrise 06:30, sunset
                  // 19:45 and now 14:00, the refresh is at 19:46.
                  if (currentSunriseTime != -1L && currentSunsetTime != -1L) {
                     if (now > currentSunsetTime) {
                        currentSunriseTime = tomorrowSunriseTime;
                     } else if (now > currentSunriseTime) {
                        currentSunriseTime = currentSunsetTime;
                     }
                     nextUpdateTime = currentSunriseTime + 60000L;
                  } else {
                     nextUpdateTime = now + 43200000L;
                  }

                  cache.isNight = isNight;
                  cache.nextUpdate = nextUpdateTime;
               } else {
                  // This fallback leaves the cache untouched, so every later call retries the
                  // location lookup.
                  Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                  Calendar cal = Calendar.getInstance();
                  // 11 is Calendar.HOUR_OF_DAY (0–23), so night runs from 22:00 through 05:59.
                  int hour = cal.get(11);
                  isNight = hour < 6 || hour >= 22;
               }
            }

            yield isNight ? 2 : 1;
         }
      };
   }

   @Override
   public final void onMeasure() {
      byte variant = mode;
      DelegateController controller = this.controller;
      // Both modes make the same call.
      switch (variant) {
         case 0:
            controller.applyChanges(true, true);
            return;
         default:
            controller.applyChanges(true, true);
      }
   }
}
