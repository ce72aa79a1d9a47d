package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;

/** The amount fields' filter: null keeps the edit, "" drops it (as a TextView applies it). */
public class DecimalInputFilterTest {
    private final DecimalInputFilter amounts = new DecimalInputFilter(2, true);

    /** Inserting source into dest at position at. */
    private static CharSequence insert(DecimalInputFilter f, String source, String dest, int at) {
        return f.filter(source, 0, source.length(), new SpannedString(dest), at, at);
    }

    @Test
    public void oneSeparatorAndTwoDecimalsAreKept() {
        assertNull(insert(amounts, ",", "12", 2));
        assertNull(insert(amounts, "0", "12.5", 4));
        assertEquals("", insert(amounts, ".", "12,5", 4));
        assertEquals("", insert(amounts, ",", "12.5", 1));
    }

    @Test
    public void aThirdDecimalIsDroppedButDigitsBeforeTheSeparatorAreNot() {
        assertEquals("", insert(amounts, "1", "12.50", 5));
        assertNull(insert(amounts, "1", "12.50", 0));
    }

    @Test
    public void amountsBeyondAboutOneBillionEitherWayAreDroppedOnlyWhenRangeChecked() {
        assertEquals("", insert(amounts, "9", "999999999", 9));
        assertEquals("", insert(amounts, "9", "-999999999", 10));
        assertNull(insert(amounts, "5", "-", 1));
        assertNull(insert(amounts, "-", "", 0));
        assertNull(insert(new DecimalInputFilter(2, false), "9", "999999999", 9));
    }
}
