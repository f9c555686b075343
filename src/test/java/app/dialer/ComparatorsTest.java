/*
 * Runs the shared checks on the app.dialer comparators. ContactNameComparator here resolves to
 * this package's class, not the one the calllog test checks.
 */
package app.dialer;

import static app.calllog.ComparatorsTest.assertByNameIgnoringCase;
import static app.calllog.ComparatorsTest.assertNewestFirst;

import org.junit.Test;

public class ComparatorsTest {
    @Test
    public void callsAreNewestFirstWithTiesInOrder() {
        assertNewestFirst(CallTimeComparator.INSTANCE);
    }

    @Test
    public void contactsSortByNameIgnoringCase() {
        assertByNameIgnoringCase(DialerSortComparator.INSTANCE);
        assertByNameIgnoringCase(ContactNameComparator.INSTANCE);
    }
}
