/*
 * Exercises two TaggedHolder classes under Robolectric. The app.internal one binds query arguments
 * into a program; the app.util one compares by its constructor slot and forwards selected tracks
 * to a playback listener.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import adsupport.EventFlags;
import adsupport.EventInfo;
import adsupport.EventTime;
import adsupport.PlaybackListener;
import com.google.android.gms.internal.ads.s9;
import framework.FrameworkProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void queryHolderBindsItsArguments() {
        // An in-memory database compiles a query that joins its two parameters, so "a" and 1 bound
        // in order read back as "a1".
        SQLiteStatement statement = SQLiteDatabase.create(null).compileStatement("SELECT ? || ?");
        FrameworkProgram program = new FrameworkProgram();
        program.delegate = statement;
        new app.internal.TaggedHolder("SELECT ? || ?", new Object[]{"a", 1}).bindArgs(program);
        assertEquals("a1", statement.simpleQueryForString());
    }

    @Test
    public void pairsWithEqualSlotsAreEqual() {
        // pair and same share slot 0 and other uses 7. All three get the same first value, so only
        // the slot tells pair from other.
        app.util.TaggedHolder<String> pair = new app.util.TaggedHolder<>(0), same = new app.util.TaggedHolder<>(0), other = new app.util.TaggedHolder<>(7);
        pair.first = same.first = other.first = "x";
        assertEquals(pair, same);
        assertEquals(pair.hashCode(), same.hashCode());
        assertNotEquals(pair, other);
    }

    @Test
    public void selectedTracksReachTheListener() {
        s9 collector = new s9();
        EventTime track = new EventTime() {};
        collector.r.put(3, track);
        EventFlags selection = new EventFlags();
        // Track 3 is both stored and selected, so the delivered SparseArray must hold that same
        // object at key 3.
        selection.flags.put(3, true);
        EventInfo event = new EventInfo() {};
        // An array lets the lambda hand its arguments back, since captured locals must be
        // effectively final.
        Object[] delivered = new Object[2];
        new app.util.TaggedHolder<>(collector, event).copySparseArray((PlaybackListener) (info, tracks) -> {
            delivered[0] = info;
            delivered[1] = tracks;
        }, selection);
        assertSame(event, delivered[0]);
        assertSame(track, ((SparseArray<?>) delivered[1]).get(3));
    }
}
