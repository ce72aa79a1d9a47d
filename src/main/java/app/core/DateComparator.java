/*
 * Orders history rows, each a JSONArray, newest first by the millisecond value at the DATE column;
 * HistoryAdapter sorts its rows with the shared INSTANCE.
 */
package app.core;

import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;

// Сортирует записи истории по дате, от новых к старым
final class DateComparator implements Comparator<JSONArray> {

    public static final DateComparator INSTANCE = new DateComparator();

    final int compareDates(JSONArray lh, JSONArray rh) {
        try {
            HistoryAdapter.HistoryColumn column = HistoryAdapter.HistoryColumn.DATE;
            long left = lh.getLong(column.ordinal());
            // Arguments are swapped so larger dates come first: left 200, right 100 gives
            // Long.compare(100, 200) = -1, placing the left row earlier.
            return Long.compare(rh.getLong(column.ordinal()), left);
        } catch (JSONException e) {
            // A missing or non-numeric date escapes as JSONException and aborts the whole sort.
            throw rethrow(e);
        }
    }

    @Override
    public int compare(JSONArray lh, JSONArray rh) {
        return compareDates(lh, rh);
    }

    DateComparator() {
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
