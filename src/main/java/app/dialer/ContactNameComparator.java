/*
 * Orders contact items alphabetically by name, ignoring letter case.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;

import java.util.Comparator;

import model.ContactItem;

public final class ContactNameComparator implements Comparator {
    public static final ContactNameComparator INSTANCE = new ContactNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        ContactItem firstItem = (ContactItem) first;
        ContactItem secondItem = (ContactItem) second;
        int zero = CallHistoryActivity.ContactLoadTask.ZERO;
        // "alice" and "Alice" compare equal here, so a stable sort keeps them in the order they
        // arrived.
        return firstItem.name.compareToIgnoreCase(secondItem.name);
    }
}
