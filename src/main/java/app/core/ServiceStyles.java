/*
 * Maps firm and payment codes to a color and a label resource by checking fixed code tables in a
 * set order. It also loads the FontAwesome typeface and applies a typeface to every TextView in a
 * view tree.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import ua.com.fenlano.novainfo.R;

public final class ServiceStyles {

   public static final ServiceStyles INSTANCE = new ServiceStyles();
   private ServiceStyles() {
   }

   /**
    * Only this table is matched against the payment code cp; the other five are matched against
    * the firm code cf.
    */
   private static final String[] exemptCodes = new String[]{"4", "5", "32", "84"};
   private static final String[] firstCodes = new String[]{"103", "443", "1103", "1104", "1203", "1204", "1016", "1190", "1403", "1503"};
   private static final String[] secondCodes = new String[]{"105", "360", "385", "386", "388", "389", "1013"};
   private static final String[] thirdCodes = new String[]{"102", "452", "453", "1080", "1081", "1081", "883"};
   private static final String[] fourthCodes = new String[]{"136", "1014"};
   private static final String[] fifthCodes = new String[]{"101", "104", "333", "1012"};

    final public int colorFor(String cf, String cp, Context windowContext) {
        // The order of the checks decides the result for a code found in more than one table: the
        // third table wins over the first, and the first over the second.
        if (ArraysKt.contains(thirdCodes, cf)) {
            return ContextCompat.getColor(windowContext, R.color.pcodeGreen);
        }
        if (ArraysKt.contains(firstCodes, cf)) {
            return ContextCompat.getColor(windowContext, R.color.pcodeBlue);
        }
        // An exempt payment code gives orange even when the firm code is in no table.
        if (ArraysKt.contains(secondCodes, cf) || ArraysKt.contains(exemptCodes, cp)) {
            return ContextCompat.getColor(windowContext, R.color.pcodeOrange);
        }
        // Any other combination, including null codes, falls back to black.
        return ContextCompat.getColor(windowContext, R.color.black);
    }

    /**
     * The first three checks follow the same order as colorFor. After them come the fourth and
     * fifth firm tables, and then single payment codes.
     */
    final public int labelResFor(String cf, String cp) {
        if (ArraysKt.contains(thirdCodes, cf)) {
            return R.string.pcode_third;
        }
        if (ArraysKt.contains(firstCodes, cf)) {
            return R.string.pcode_first;
        }
        if (ArraysKt.contains(secondCodes, cf) || ArraysKt.contains(exemptCodes, cp)) {
            return R.string.pcode_second;
        }
        if (ArraysKt.contains(fourthCodes, cf)) {
            return R.string.pcode_tsg1;
        }

        if (ArraysKt.contains(fifthCodes, cf)) {
            return R.string.pcode_tsg2;
        }

         // Payment-code checks run only when the firm code is in no table. For example, cf "999"
         // with cp "75" gives pcode_gas1_tariff.
         if (Intrinsics.areEqual(cp, "1")) {
             return R.string.pcode_light1_tariff;
         }

         if (Intrinsics.areEqual(cp, "75")) {
             return R.string.pcode_gas1_tariff;
         }

         if (Intrinsics.areEqual(cp, "57")) {
             return R.string.pcode_contragent1_tariff;
         }

         // Payment codes "86" and "98" give pcode_gas1_pvptl and "96" gives pcode_water1_tariff.
         // Every other value, including null, gives pcode_ptovymyry_lvl_tariff.
         if (!Intrinsics.areEqual(cp, "86") && !Intrinsics.areEqual(cp, "98")) {
             if (Intrinsics.areEqual(cp, "96")) {
                 return R.string.pcode_water1_tariff;
             }
             return R.string.pcode_ptovymyry_lvl_tariff;
         }

        return R.string.pcode_gas1_pvptl;
    }
   /**
    * Load FontAwesome typeface
    */
   final public Typeface loadFontAwesome(Context context) {
      // Creates a new Typeface from the asset on each call, so callers such as CounterAdapter load
      // it once and keep it.
      return Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
   }
   /**
    * Рекурсивно застосувати typeface до підтекст-в'ю
    */
   final public void applyTypeface(@NonNull View view, @NonNull Typeface typeface) {
       // ViewGroups are checked first and searched to any depth. TextViews and their subclasses
       // get the typeface, and other views are left unchanged.
       if (view instanceof ViewGroup) {
           final ViewGroup vg = (ViewGroup) view;
           int vgCount = vg.getChildCount();
           for (int nx = 0; nx < vgCount; nx++) {
               applyTypeface(vg.getChildAt(nx),typeface);
           }
       } else if (view instanceof TextView) {
           ((TextView) view).setTypeface(typeface);
       }
   }
}
