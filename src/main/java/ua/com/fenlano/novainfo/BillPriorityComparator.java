package ua.com.fenlano.novainfo;

import java.util.Comparator;

import ua.com.fenlano.novainfo.data.Bill;

/**
 * Orders bills by ascending numeric priority, so "2" comes before "10", unlike text order.
 */
public final class BillPriorityComparator implements Comparator<Bill> {
    @Override
    public int compare(Bill o1, Bill o2) {
        int priority1 = parsePriority(o1.getPriority());
        int priority2 = parsePriority(o2.getPriority());
        return Integer.compare(priority1, priority2);
    }

    // Priority is kept as text; a value that is not an integer counts as 0
    private static int parsePriority(String priority) {
        try {
            // A null priority also throws NumberFormatException here and therefore counts as 0.
            return Integer.parseInt(priority);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
