/*
 * Orders ContactItem objects by name, ignoring case, through one shared instance; any other
 * argument type fails its cast.
 */
package app.calllog;

import model.ContactItem;

import java.util.Comparator;

public final class ContactNameComparator implements Comparator {
    public static final ContactNameComparator INSTANCE = new ContactNameComparator();

    @Override
    public final int compare(Object lhs, Object rhs) {
        return ((ContactItem) lhs).name.compareToIgnoreCase(((ContactItem) rhs).name);
    }
}
