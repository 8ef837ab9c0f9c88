/*
 * Builds a table from Booking.Status ordinal to switch case number. Ordinals 2, 3 and 4 get cases
 * 1, 2 and 3, and every other slot keeps the default 0.
 */
package app.data;

import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel;

public abstract class CheckInStatusSwitchMap {
   // Case index per booking status ordinal; missing constants are skipped.
   public static final int[] bookingStatusCases;

   static {
      // One slot per constant currently in the enum, so an ordinal indexes it directly.
      int[] cases = new int[CheckInResultNetworkModel.Booking.Status.values().length];
      try {
         CheckInResultNetworkModel.Booking.Status.Companion companion = CheckInResultNetworkModel.Booking.Status.Companion;
         cases[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         CheckInResultNetworkModel.Booking.Status.Companion companion = CheckInResultNetworkModel.Booking.Status.Companion;
         cases[3] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         CheckInResultNetworkModel.Booking.Status.Companion companion = CheckInResultNetworkModel.Booking.Status.Companion;
         cases[4] = 3;
      } catch (NoSuchFieldError e) {}
      bookingStatusCases = cases;
   }
}
