/*
 * Bundles many small callback and helper roles into one class: each constructor fixes an integer
 * variant and fills two untyped slots, primary and secondary. Every method casts those slots to
 * the types its variant stored. Methods shared by several variants, such as d, f, postEvent and
 * toString, switch on variant. The rest cast without checking, so they must only be called on a
 * handler built by the matching constructor. Roles include reading program-association sections
 * for a stream extractor, buffering offline pings in SQLite, forwarding mediation load results and
 * failures, showing interstitials, and keeping per-throwable lists.
 */
package ads.mediation;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64OutputStream;

import com.google.android.gms.ads.mediation.b_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.h2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import adapters.LoadedAd;
import adapters.MappedAd;
import bundle.ParameterBundle;
import completion.CompletedWork;
import completion.CompletionHandle;
import completion.CompletionListener;
import core.AdEventForwarder;
import core.AdLoadListener;
import core.AdShowException;
import core.AdapterException;
import core.AdapterHolder;
import core.AdapterState;
import core.AdapterWrapper;
import core.BitReader;
import core.ByteReader;
import core.CallbackPayload;
import core.ConfigFlags;
import core.ConfigRoot;
import core.DatabaseCallback;
import core.DecoderEventListener;
import core.EntryStore;
import core.EntryStoreView;
import core.ExecutorPool;
import core.ExtractorSink;
import core.InterstitialRenderer;
import core.InterstitialShower;
import core.ListenerBinding;
import core.ListenerTarget;
import core.LoadTracker;
import core.MappedAdEventForwarder;
import core.MappedAdWrapper;
import core.MediationListener;
import core.OfflinePing;
import core.OfflinePingStore;
import core.PlaybackEventListener;
import core.PrimaryEventListener;
import core.ProgramMapReader;
import core.SecondaryEventListener;
import core.SectionPayloadHandler;
import core.ShowCallback;
import core.StreamExtractor;
import core.TableSectionReader;
import core.ThrowableKey;
import core.TimeAdjuster;
import core.TimedEventRunnable;
import core.TimestampedRunnable;
import core.TrackIdSource;
import core.UtilEventHandler;
import core.VisibilityCallback;
import dispatch.EventNameRunnable;
import errors.AdFailure;
import graph.GraphNode;
import graph.GraphValue;
import logging.AdLogger;
import matching.MatchState;
import params.ParameterBinder;
import params.ParameterValue;
import registry.ListenerRegistry;
import runtime.AdServices;
import wrapping.WrappedValue;

/**
 * Handler whose behaviour depends on {@code variant}; each constructor picks a variant
 * and fills the two state slots.
 */
public class MultiTypeHandler implements UtilEventHandler, b_2, DatabaseCallback, InterstitialShower,
        VisibilityCallback, SectionPayloadHandler, ParameterBinder, CompletionListener {
    /**
     * Fixed at construction; it decides how primary and secondary are interpreted. Only d, f,
     * postEvent and toString check it before casting.
     */
    public final int variant;
    /**
     * Holds a different type per variant, for example a BitReader for 14, a ConcurrentHashMap for
     * 15 and a ByteArrayOutputStream for the Base64 variants. It is mutable because toString
     * clears it for variant 3.
     */
    public Object primary;
    public Object secondary;

    public MultiTypeHandler(Context context, String first){
        variant = 0;
        primary = context;
        secondary = first;
    }

    /**
     * When listener is null the handler is dropped too, so postEvent and postTimestamped skip
     * posting. When listener is present, getClass() on the handler fails fast with a
     * NullPointerException if it is null.
     */
    public MultiTypeHandler(Handler handler, PlaybackEventListener listener) {
        variant = 1;
        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        primary = handler;
        secondary = listener;
    }

    public MultiTypeHandler(Handler handler, DecoderEventListener listener) {
        variant = 2;
        // Unlike variant 1, the handler is always required here: a null handler throws at
        // construction.
        handler.getClass();
        primary = handler;
        secondary = listener;
    }

    public MultiTypeHandler(int variant) {
        this.variant = variant;
        // Variant 9 leaves both slots empty; 13 and 15 get their own state, any other id the Base64 buffer.
        if (variant != 9) {
            if (variant != 13) {
                if (variant != 15) {
                    primary = new ByteArrayOutputStream(4096);
                    // The encoder writes straight into the buffer in primary; flag value 10
                    // combines Base64.URL_SAFE (8) and Base64.NO_WRAP (2).
                    secondary = new Base64OutputStream((ByteArrayOutputStream) primary, 10);
                    return;
                }
                // Capacity 16 and load factor 0.75 are the map defaults; concurrency level 10
                // sizes it for concurrent writers. Queued references are paired with keys in
                // getSuppressedExceptions.
                primary = new ConcurrentHashMap<>(16, 0.75F, 10);
                secondary = new ReferenceQueue<>();
                return;
            }
            EntryStore store = new EntryStore();
            primary = store;
            secondary = new EntryStoreView(store);
        }
    }

    public MultiTypeHandler(String secondaryValue, String primaryValue) {
        // Argument order is swapped relative to the slots: the first string goes to secondary and
        // the second to primary.
        variant = 4;
        secondary = secondaryValue;
        primary = primaryValue;
    }

    public MultiTypeHandler(UUID uuid, byte[] data) {
        variant = 7;
        primary = uuid;
        secondary = data;
    }

    public MultiTypeHandler(ParameterBundle bundle, String key) {
        variant = 17;
        primary = bundle;
        secondary = key;
    }

    public MultiTypeHandler(AdapterState state, MediationListener listener) {
        variant = 5;
        secondary = state;
        primary = listener;
    }

    public MultiTypeHandler(AdLoadListener loadListener, MediationListener listener) {
        variant = 6;
        primary = loadListener;
        secondary = listener;
    }

    public MultiTypeHandler(InterstitialShower shower, g2_2 ad) {
        variant = 8;
        primary = shower;
        secondary = ad;
    }

    public MultiTypeHandler(LoadTracker tracker, g2_2 ad) {
        variant = 12;
        primary = tracker;
        secondary = ad;
    }

    public MultiTypeHandler(OfflinePingStore store, OfflinePing ping) {
        variant = 10;
        primary = store;
        secondary = ping;
    }

    public MultiTypeHandler(InterstitialRenderer renderer, AdapterHolder holder) {
        variant = 11;
        primary = renderer;
        secondary = holder;
    }

    public MultiTypeHandler(StreamExtractor extractor) {
        variant = 14;
        secondary = extractor;
        // A 4-byte scratch reader reused by parsePatSection for each 4-byte program entry;
        // secondary keeps the extractor whose reader table is updated.
        primary = new BitReader(new byte[4], 4, 0);
    }

    public MultiTypeHandler(MatchState first, MatchState second) {
        variant = 19;
        primary = first;
        secondary = second;
    }

    public MultiTypeHandler(ListenerRegistry registry, CompletionHandle handle) {
        variant = 18;
        primary = registry;
        secondary = handle;
    }

    public MultiTypeHandler(long[] first, long[] second) {
        variant = 16;
        primary = first;
        secondary = second;
    }

    /**
     * Reads one program-association section and registers a reader for each program id not already
     * present in the extractor.
     */
    @Override
    public void parsePatSection(ByteReader data) {
        // Ignores the section unless the first byte is 0 and the next byte has its top bit (128)
        // set. This matches the table id and section-syntax flag of an MPEG-2 program association
        // table.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skips the rest of the header before the program loop.
        data.skipBytes(6);
        // Each entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit id.
        int entryCount = data.bytesLeft() / 4;
        for (int i = 0; i < entryCount; i++) {
            // Copies the next 4 bytes into the shared scratch reader, so every entry is decoded
            // from the same BitReader.
            data.readInto((BitReader) primary, 4);
            int programNumber = ((BitReader) primary).readBits(16);
            ((BitReader) primary).skipBits(3);
            // Program number 0 carries no program map, so its 13-bit id is skipped. For example,
            // bytes 00 01 E1 00 give program 1, reserved bits 111 and id 0x100 = 256.
            if (programNumber == 0) {
                ((BitReader) primary).skipBits(13);
            } else {
                int readerId = ((BitReader) primary).readBits(13);
                // Checking for an existing reader keeps duplicate ids from adding a second reader
                // or raising pendingPrograms twice.
                if (((StreamExtractor) secondary).sectionReaders.get(readerId) == null) {
                    Object extractor = secondary;
                    ((StreamExtractor) extractor).sectionReaders.put(readerId, new TableSectionReader(new ProgramMapReader(((StreamExtractor) extractor), readerId)));
                    ((StreamExtractor) secondary).pendingPrograms++;
                }
            }
        }
        ((StreamExtractor) secondary).sectionReaders.remove(0);
    }

    @Override
    public Object storeOfflinePing(Object database) {
        OfflinePingStore store = (OfflinePingStore) primary;
        OfflinePing ping = (OfflinePing) secondary;
        SQLiteDatabase db = (SQLiteDatabase) database;
        store.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.queryId);
        contentValues.put("url", ping.url);
        // The stored event state is shifted down by one; for example, eventState 1 is written as
        // 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        db.insert("offline_buffered_pings", null, contentValues);
        com.google.android.gms.ads.internal.util.g_2 util = AdServices.current.util;
        OfflinePingSender sender = com.google.android.gms.ads.internal.util.g_2.c(store.context);
        // With no sender the row stays buffered and nothing is scheduled. A RemoteException while
        // scheduling is logged and not rethrown, so the insert still stands.
        if (sender != null) {
            try {
                Context context = store.context;
                sender.scheduleSend(new WrappedValue<>(context));
            } catch (RemoteException e) {
                AdLogger.errorWithCause("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    public GraphValue getPrimaryResult() {
        MatchState state = (MatchState) primary;
        // An inactive state yields null rather than its node value, so callers cannot tell an
        // inactive match from a null value.
        if (state.active) {
            return state.node.value;
        }
        return null;
    }

    public GraphValue getSecondaryResult() {
        MatchState state = (MatchState) secondary;
        if (state.active) {
            return state.node.value;
        }
        return null;
    }

    public void postEvent(String eventName, long timestampMs, long durationMs) {
        Handler handler;
        switch (variant){
            // Variant 1 posts a TimedEventRunnable carrying both times. It drops the event when
            // the constructor discarded the handler.
            case 1:
                handler = (Handler) primary;
                if (handler != null) {
                    handler.post(new TimedEventRunnable(this, eventName, timestampMs, durationMs));
                    return;
                }
                break;
            default:
                ((Handler) primary).post(new EventNameRunnable(this, eventName));
                return;
        }
    }

    public void postTimestamped(Object event) {
        Handler handler = (Handler) primary;
        if (handler != null) {
            // The timestamp is taken at post time with elapsedRealtime, so it excludes the queue
            // delay before the runnable runs and is unaffected by wall-clock changes.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Handler) primary).post(new TimestampedRunnable(this, event, elapsedRealtime));
        }
    }

    @Override
    public ParameterBundle withParameter(ParameterValue value) {
        // Works on the result of copy() rather than on primary, so this handler can produce
        // several bundles from the same base.
        ParameterBundle bundle = ((ParameterBundle) primary).copy();
        bundle.bind((String) secondary, value);
        // Marks the key as explicitly overridden in addition to binding the value.
        bundle.overrides.put((String) secondary, Boolean.TRUE);
        return bundle;
    }

    public MultiTypeHandler withOptions(GraphNode node, boolean active, boolean optional) {
        // Returns a new variant-19 handler whose first state is rebuilt from the arguments while
        // the second state is shared with this one.
        return new MultiTypeHandler(new MatchState(node, active, optional), (MatchState) secondary);
    }

    @Override
    public Object d(Object mediationAd) {
        switch (this.variant) {
            case 5:
                // Variant 5 stores the loaded ad on the adapter state before notifying the
                // listener. It returns an AdEventForwarder even when the notification throws.
                LoadedAd loadedAd = (LoadedAd) mediationAd;
                try {
                    ((AdapterState) secondary).loadedAd = loadedAd;
                    ((MediationListener) primary).onLoaded();
                } catch (RemoteException e) {
                    AdLogger.warnWithCause("", e);
                }
                return new AdEventForwarder((MediationListener) primary);
            default:
                MappedAdEventForwarder forwarder = null;
                // A null ad is reported as a load failure and the method returns null instead of a
                // forwarder.
                if (mediationAd == null) {
                    AdLogger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((AdLoadListener) primary).onLoadFailedMessage("Adapter returned null.");
                    } catch (RemoteException e) {
                        AdLogger.warnWithCause("", e);
                    }
                } else {
                    try {
                        ((AdLoadListener) primary).onAdMapped(new MappedAdWrapper((MappedAd) mediationAd));
                    } catch (RemoteException e) {
                        AdLogger.warnWithCause("", e);
                    }
                    // The forwarder wraps the secondary listener, not the primary AdLoadListener
                    // that received the mapped ad.
                    forwarder = new MappedAdEventForwarder((MediationListener) secondary);
                }
                return forwarder;
        }
    }

    public Set<ListenerBinding<PrimaryEventListener>> getAdapterSet(ListenerTarget target) {
        // Each call builds a single binding that runs the target on the shared executor pool; the
        // set cannot be modified.
        return Collections.singleton(new ListenerBinding<>(target, ExecutorPool.shared));
    }

    public void postCallback(CallbackPayload payload) {
        ((Handler) primary).post(new HandlerCallbackRunnable(this, payload));
    }

    public Set<ListenerBinding<SecondaryEventListener>> getSecondaryAdapterSet(ListenerTarget target) {
        return Collections.singleton(new ListenerBinding<>(target, ExecutorPool.shared));
    }

    @Override
    public void onAdStateChanged(TimeAdjuster adjuster, ExtractorSink sink, TrackIdSource trackIds) {

    }

    @Override
    public void showInterstitial(boolean showFlag, Context context, ShowCallback callback) throws AdShowException {
        InterstitialRenderer renderer = (InterstitialRenderer) primary;
        AdapterHolder holder = (AdapterHolder) secondary;
        renderer.getClass();
        // Applies the show flag first, then picks a show call by comparing the renderer's version
        // with a configured threshold.
        try {
            holder.wrapper.applyShowFlag(showFlag);
            // For example, with version 3 and threshold 5 the adapter's plain show() is used.
            // Version 5 or higher passes the wrapped context to showWithContext.
            if (renderer.info.version < ConfigRoot.instance.flagReader.read(ConfigFlags.showContextThreshold).intValue()) {
                AdapterWrapper wrapper = holder.wrapper;
                wrapper.getClass();
                try {
                    wrapper.adapter.show();
                } catch (Throwable e) {
                    // Any Throwable from the adapter, including runtime errors, is wrapped so the
                    // outer catch can rethrow it as AdShowException carrying the original cause.
                    throw new AdapterException(e);
                }
            } else {
                AdapterWrapper wrapper = holder.wrapper;
                wrapper.getClass();
                try {
                    wrapper.adapter.showWithContext(new WrappedValue<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException e) {
            AdLogger.error("Cannot show interstitial.");
            throw new AdShowException(e.getCause());
        }
    }

    public List<Throwable> getSuppressedExceptions(Throwable throwable, boolean create) {
        // Drop entries whose throwables have already been collected.
        while (true) {
            // Polls without blocking until the queue is empty, removing each cleared reference
            // from the map so dead entries do not pile up.
            Reference<? extends Throwable> collected = ((ReferenceQueue) secondary).poll();
            if (collected == null) {
                break;
            }
            ((ConcurrentHashMap) primary).remove(collected);
        }
        // Lookup keys are built without a queue; only keys stored in the map are registered with
        // the queue.
        List<Throwable> list = (List) ((ConcurrentHashMap) primary).get(new ThrowableKey(throwable, null));
        // With create false the result may be null when no list exists yet.
        if (!create) {
            return list;
        }
        if (list != null) {
            return list;
        }
        // A Vector with room for two is used because callers may add to the list from several
        // threads.
        Vector vector = new Vector(2);
        // putIfAbsent settles a race between threads creating the same entry: whoever loses gets
        // the list already stored, so all callers share one list.
        List<Throwable> previous = (List) ((ConcurrentHashMap) primary).putIfAbsent(new ThrowableKey(throwable, (ReferenceQueue) secondary), vector);
        if (previous == null) {
            return vector;
        }
        return previous;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        LoadTracker tracker = (LoadTracker) primary;
        g2_2 ad = (g2_2) secondary;
        // The tracker is finished before the ad's own calls run, whatever the visibility value.
        tracker.finish();
        ad.b0();
        ((h2_2) ad.T0()).r();
    }

    @Override
    public void f(AdFailure failure) {
        switch (variant) {
            case 5:
                try {
                    // Variant 5 logs the failure with the adapter class name before notifying the
                    // listener.
                    String canonicalName = ((AdapterState) secondary).mediationAdapter.getClass().getCanonicalName();
                    int code = failure.code;
                    String message = failure.message;
                    String domain = failure.domain;
                    // The fixed text adds 74 characters; the extra 11 covers the longest int,
                    // -2147483648, so the builder never has to grow.
                    StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    AdLogger.info(sb.toString());
                    ((MediationListener) primary).onFailedWithError(failure.toInternal());
                    ((MediationListener) primary).onFailedWithMessage(failure.code, failure.message);
                    ((MediationListener) primary).onFailedWithCode(failure.code);
                    return;
                } catch (RemoteException e) {
                    AdLogger.warnWithCause("", e);
                    return;
                }
            default:
                try {
                    ((AdLoadListener) primary).onLoadFailed(failure.toInternal());
                } catch (RemoteException e) {
                    AdLogger.warnWithCause("", e);
                }
                return;
        }
    }

    @Override
    public void notifyUtil(String second) {
        com.google.android.gms.ads.internal.util.g_2 util = AdServices.current.util;
        // Passes the stored context and string along with the argument; nothing is cached on this
        // handler.
        com.google.android.gms.ads.internal.util.g_2.l((Context) primary, (String) secondary, second);
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 3:
                // Closing the encoder first flushes its last encoded bytes into the buffer;
                // without it the text could be cut short.
                try {
                    ((Base64OutputStream) secondary).close();
                } catch (IOException e) {
                    AdLogger.warnWithCause("HashManager: Unable to convert to Base64.", e);
                }
                String fallback = "";
                try {
                    ((ByteArrayOutputStream) primary).close();
                    return ((ByteArrayOutputStream) primary).toString();
                } catch (IOException e) {
                    AdLogger.warnWithCause("HashManager: Unable to convert to Base64.", e);
                    return fallback;
                } finally {
                    // Clears both slots after the first conversion, so the encoded text can be
                    // taken only once.
                    primary = null;
                    secondary = null;
                }
            default:
                // Variants other than 3 use the default Object text, even those given Base64
                // buffers.
                return super.toString();
        }
    }

    @Override
    public void unregisterListener(CompletedWork work) {
        ListenerRegistry registry = (ListenerRegistry) primary;
        CompletionHandle handle = (CompletionHandle) secondary;
        // Removal is done under the registry lock so it does not race with other users of the
        // listener list. The completed work argument is not used.
        synchronized (registry.lock) {
            registry.listeners.remove(handle);
        }
    }
}
