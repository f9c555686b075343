/*
 * Orders ContactItem objects alphabetically by name, ignoring case. The shared INSTANCE holds no
 * state.
 */
package app.dialer;

import java.util.Comparator;

import model.ContactItem;

public final class DialerSortComparator implements Comparator {
    public static final DialerSortComparator INSTANCE = new DialerSortComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((ContactItem) first).name.compareToIgnoreCase(((ContactItem) second).name);
    }
}
