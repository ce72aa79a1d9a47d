/*
 * Rounds a double to decimal places with Math.rint, so ties go to even: round(0.125, 2) is 0.12.
 */
package app.core;

public abstract class NumberUtils {


    public static final double round(double value, int decimal) {
        double multiplier = 1.0;

        for (int i = 0; i < decimal; i++) {
            multiplier *= 10;
        }

        return Math.rint(value * multiplier) / multiplier;
    }
}
