/*
 * Limits text typed into an Android text field to a decimal number with at most one separator,
 * point or comma, and at most decimalPlaces digits after it, optionally within about plus or minus
 * one billion. Returning "" rejects the edit; returning null accepts it unchanged.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Objects;

public final class DecimalInputFilter implements InputFilter {

    private final int decimalPlaces;
    private double minValue;
    private final double maxValue;
    private final boolean checkRange;

    public DecimalInputFilter(int decimalPlaces, boolean checkRange) {
        this.decimalPlaces = decimalPlaces;
        this.maxValue = 9.9999999999999E8;
        this.minValue = -this.maxValue;
        this.checkRange = checkRange;
    }

    /**
     * Bounds may be given in either order.
     */
    private final boolean inRange(double a, double b, double value) {
        return (b > a ? value >= a && value <= b
                    : value >= b && value <= a);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int idx = -1;
        boolean dec = true;
        // The range check runs only when checkRange is set. Text that is not a number, such as
        // "-" alone, skips it.
        if (this.checkRange) {
            try {
                // Builds the text as it would read after the edit, dest with dstart..dend replaced
                // by source: dest "12", dstart = dend = 2, source "5" gives "125".
                String ss = dest.toString().substring(0,dstart);
                String s = ss + dest.toString().substring(dend, dest.toString().length());
                String s1 = s.substring(0,dstart);
                String s2 = s.substring(dstart,s.length());
                String s3 = s1 + source + s2;
                // A comma is read as a point, so "1,5" parses as 1.5.
                dec = this.inRange(this.minValue, this.maxValue, Double.parseDouble(s3.replace(',', '.')));
            } catch (NumberFormatException nfe) {
                // строка не является числом - проверка диапазона пропускается
            }
            if (!dec) {
                return "";
            }
        }
        int i = 0;
        // Finds the first separator already present in the field.
        for (int length = dest.length(); i < length; i++) {
            char c = dest.charAt(i);
            if (c == '.' ||  c == ',') {
                idx = i;
                break;
            }
        }
        if (idx >= 0) {
            // A second separator is refused.
            if (Objects.equals(source, ".")
            ||  Objects.equals(source, ",")) {
                return "";
            }
            if (dend > idx) {
                // Checks edits after the separator. With decimalPlaces 2, dest "1.25" and idx 1, 4
                // - 1 = 3 > 2, so it is rejected. Dest "1.2" gives 2, so it is accepted.
                if (dest.length() - idx > this.decimalPlaces) {
                    return "";
                }
            }
        }
        return null;
    }
}
