/*
 * Shared checks that the dialer tests reuse. One expects CallLogEntry sorted newest first; the
 * other expects ContactItem sorted by name ignoring case. Both keep equal keys in input order.
 */
package app.calllog;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import model.CallLogEntry;
import model.ContactItem;

import org.junit.Test;

/**
 * A raw Comparator lets one helper accept comparators of any element type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ComparatorsTest {
    @Test
    public void contactsSortByNameIgnoringCase() {
        assertByNameIgnoringCase(ContactNameComparator.INSTANCE);
    }

    public static void assertNewestFirst(Comparator comparator) {
        List<CallLogEntry> entries = new ArrayList<>();
        String[] names = {"old", "tie1", "min", "new", "tie2", "max"};
        // The extreme values catch comparison by subtraction: 300 minus Long.MIN_VALUE overflows
        // to a negative, which would misplace min.
        long[] times = {100, 200, Long.MIN_VALUE, 300, 200, Long.MAX_VALUE};
        for (int i = 0; i < names.length; i++) {
            CallLogEntry entry = new CallLogEntry();
            entry.name = names[i];
            entry.timestamp = times[i];
            entries.add(entry);
        }
        entries.sort(comparator);
        assertEquals(Arrays.asList("max", "new", "tie1", "tie2", "old", "min"), entries.stream().map(e -> e.name).toList());
    }

    public static void assertByNameIgnoringCase(Comparator comparator) {
        List<ContactItem> contacts = new ArrayList<>();
        for (String name : new String[]{"bob", "Alice", "carol", "ALICE", "Bob"}) {
            ContactItem item = new ContactItem();
            item.name = name;
            contacts.add(item);
        }
        contacts.sort(comparator);
        // Alice and ALICE are equal ignoring case, so they stay in input order; so do bob and Bob.
        assertEquals(Arrays.asList("Alice", "ALICE", "bob", "Bob", "carol"), contacts.stream().map(c -> c.name).toList());
    }
}
