/*
 * One generic holder whose integer kind decides what its two fields, first and second, contain and
 * which of its many interface methods make sense. Every constructor except the int one calls the
 * int constructor with a fixed kind and then stores its two arguments. The int constructor
 * prepares the fields itself only for kind 2. Most methods cast first and second straight to the
 * types one particular constructor stored, so calling them on a holder of another kind fails with
 * a ClassCastException. Only onResult, hashCode, equals, toString and cleanup switch on kind. Kind
 * 0 acts as a plain value pair with equality.
 */
package app.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import adsupport.AdExecutors;
import adsupport.AdFlags;
import adsupport.AdFunction;
import adsupport.AdLoaderComponent;
import adsupport.AdapterAdWrapper;
import adsupport.AdapterComponent;
import adsupport.AdapterListener;
import adsupport.AdapterModule;
import adsupport.AttributeWriter;
import adsupport.ByteReader;
import adsupport.CaptionParser;
import adsupport.ComponentProvider;
import adsupport.EngineResult;
import adsupport.EventFlags;
import adsupport.EventInfo;
import adsupport.EventReceiver;
import adsupport.EventSink;
import adsupport.EventTime;
import adsupport.FormatBuilder;
import adsupport.FutureResult;
import adsupport.IterationListener;
import adsupport.JsEngine;
import adsupport.LoadCallback;
import adsupport.LoadFailure;
import adsupport.MediationCallbackAdapter;
import adsupport.MediationListener;
import adsupport.OutputFactory;
import adsupport.PlaybackListener;
import adsupport.ReleaseHook;
import adsupport.RequestSignals;
import adsupport.ResultCallback;
import adsupport.ResultCombiner;
import adsupport.ResultHandler;
import adsupport.ResultListener;
import adsupport.ResultTransform;
import adsupport.SampleOutput;
import adsupport.Scheduler;
import adsupport.SignalGenerator;
import adsupport.SignalSource;
import adsupport.TaskQueue;
import adsupport.TimingListener;
import adsupport.TrackFormat;
import adsupport.TrackIdGenerator;

import measurement.FlagObserver;
import measurement.FlagReader;
import measurement.FlagStore;
import measurement.ParamFactory;
import measurement.ServiceRequest;
import measurement.ValueSource;

import tracking.FeatureFlags;
import tracking.PendingTask;
import tracking.SessionTracker;

import runtime.AdServices;

import load.ResultSink;

import logging.AdLogger;

import adapters.AdapterAd;

public class TaggedHolder<T> implements LoadCallback, AdFunction, com.google.android.gms.ads.mediation.b_2, ComponentProvider, ResultListener, ResultCallback, ReleaseHook, IterationListener, ParamFactory, ValueSource {
    // Selects the role of this holder and thereby the meaning of first and second.
    public final int kind;
    /**
     * Both fields are set through unchecked casts to T, which check nothing at runtime, so a wrong
     * type only fails later when a method casts the field to a concrete class.
     */
    public T first;
    public T second;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Only kind 2 fills the fields here; kinds 0 and 20 leave both null, and every other kind
        // leaves them for the calling constructor to set.
        switch (kind) {
            case 2:
                // 512 is only the starting capacity of the buffer; the DataOutputStream in second
                // writes into this same buffer, so bytes written through second can be read back
                // from first.
                this.first = (T) new ByteArrayOutputStream(512);
                this.second = (T) new DataOutputStream((ByteArrayOutputStream) this.first);
                return;
            case 20:
            default:
                break;
        }
    }

    /**
     * Kind 15: first is the collector whose track map copySparseArray reads, and second is the
     * event handed on with the selection.
     */
    public TaggedHolder(s9 collector, EventInfo event) {
        this(15);
        this.first = (T) collector;
        this.second = (T) event;
    }

    @Override
    public void copySparseArray(Object obj, EventFlags selection) {
        s9 collector = (s9) this.first;
        EventInfo event = (EventInfo) this.second;
        PlaybackListener selected = (PlaybackListener) obj;
        SparseArray<EventTime> tracks = collector.r;
        SparseArray<EventTime> selectedTracks = new SparseArray<>(selection.size());
        // Keys are taken in index order and appended, so the new array keeps the same key order as
        // selection's flags.
        for (int i = 0; i < selection.size(); i++) {
            com.google.android.gms.internal.ads.e_2.e(i, selection.flags.size());
            int trackIndex = selection.flags.keyAt(i);
            EventTime track = tracks.get(trackIndex);
            // Calling getClass makes a key with no matching track fail here with a
            // NullPointerException instead of storing null.
            track.getClass();
            selectedTracks.append(trackIndex, track);
        }
        // The listener gets the event with the selected tracks.
        selected.onEvents(event, selectedTracks);
    }

    /**
     * Kind 17: queryValue looks up the flag named in second through the reader in first.
     */
    public TaggedHolder(FlagReader reader, String flag) {
        this(17);
        this.first = (T) reader;
        this.second = (T) flag;
    }

    @Override
    public Object queryValue() {
        FlagReader reader = (FlagReader) this.first;
        String flag = (String) this.second;
        ContentResolver contentResolver = reader.context.getContentResolver();
        Uri uri = FlagStore.CONTENT_URI;
        Object token;
        String result;
        // The lock guards the shared FlagStore maps. The first call creates the map and registers
        // an observer on the content URI; later calls wipe every cache once the stale flag has
        // been set.
        synchronized (FlagStore.class) {
            if (FlagStore.values == null) {
                FlagStore.stale.set(false);
                FlagStore.values = new HashMap<>();
                FlagStore.version = new Object();
                contentResolver.registerContentObserver(FlagStore.CONTENT_URI, true, new FlagObserver());
            } else if (FlagStore.stale.getAndSet(false)) {
                FlagStore.values.clear();
                FlagStore.booleanCache.clear();
                FlagStore.intCache.clear();
                FlagStore.longCache.clear();
                FlagStore.floatCache.clear();
                FlagStore.version = new Object();
            }
            // The version object captured under the lock is passed to store with the query result,
            // tying that result to the cache generation current when the lookup began.
            token = FlagStore.version;
            boolean containsKey = FlagStore.values.containsKey(flag);
            result = null;
            // A key that is present answers without any query, even when its cached value is null.
            if (containsKey) {
                String cachedValue = FlagStore.values.get(flag);
                if (cachedValue != null) {
                    result = cachedValue;
                }
                return result;
            }
            int length = FlagStore.prefixes.length;
        }
        String[] selectionArgs = {flag};
        // The query runs outside the lock with the flag as its only selection argument; a null
        // cursor leaves result null and stores nothing.
        Cursor cursor = contentResolver.query(FlagStore.CONTENT_URI, null, null, selectionArgs, null);
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    // A query that finds no row is stored as null for this flag.
                    FlagStore.store(token, flag, null);
                } else {
                    // The value comes from column 1 of the first row.
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    FlagStore.store(token, flag, value);
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when store throws.
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void onResult(Object obj) {
        // Kind 3 installs the engine from first into the holder in second; every other kind treats
        // first and second as a name and value to write into the given AttributeWriter.
        switch (this.kind) {
            case 3:
                EngineResult engineResult = (EngineResult) obj;
                synchronized (((v0_2) this.second).a) {
                    ((v0_2) this.second).g = 0;
                    // The current engine is marked destroyable only when a different engine
                    // replaces it, so loading the same engine again leaves it untouched.
                    if (((v0_2) this.second).f != null && ((JsEngine) this.first) != ((v0_2) this.second).f) {
                        AdLogger.debug("New JS engine is loaded, marking previous one as destroyable.");
                        ((v0_2) this.second).f.markDestroyable();
                    }
                    ((v0_2) this.second).f = (JsEngine) this.first;
                }
                break;
            default:
                String name = (String) this.first;
                String value = (String) this.second;
                ((AttributeWriter) obj).write(name, value);
                break;
        }
    }

    public TaggedHolder(v0_2 engineHolder, JsEngine engine) {
        this(3);
        this.second = (T) engineHolder;
        this.first = (T) engine;
    }

    /**
     * Kind 16: prepareRequest adds values under the key in second to copies of the bundle in
     * first.
     */
    public TaggedHolder(params.ParamBundle bundle, String key) {
        this(16);
        this.first = (T) bundle;
        this.second = (T) key;
    }

    @Override
    public params.ParamBundle prepareRequest(measurement.EventValue value) {
        // Each call starts from bundle.copy(), puts the value under the stored key and returns
        // that result.
        params.ParamBundle request = ((params.ParamBundle) this.first).copy();
        request.put((String) this.second, value);
        return request;
    }

    /**
     * Kind 4: d and f report to the listener in first, and d wraps the mediation listener in
     * second.
     */
    public TaggedHolder(AdapterListener listener, MediationListener mediationListener) {
        this(4);
        this.first = (T) listener;
        this.second = (T) mediationListener;
    }

    @Override
    public Object d(Object obj) {
        AdapterAd ad = (AdapterAd) obj;
        if (ad == null) {
            AdLogger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((AdapterListener) this.first).reportFailure("Adapter returned null.");
            } catch (RemoteException rex) {
                AdLogger.error("", rex);
            }
            return null;
        }
        try {
            ((AdapterListener) this.first).reportLoaded(new AdapterAdWrapper(ad));
        } catch (RemoteException rex) {
            AdLogger.error("", rex);
        }
        return new MediationCallbackAdapter((MediationListener) this.second);
    }

    public TaggedHolder(e2_2 adState, ComponentProvider provider) {
        this(5);
        this.first = (T) adState;
        this.second = (T) provider;
    }

    @Override
    public AdapterComponent buildAdapter() {
        e2_2 adState = (e2_2) this.first;
        ComponentProvider provider = (ComponentProvider) this.second;
        return new AdLoaderComponent(adState.q, provider.buildAdapter(), adState.F, adState.G, adState, new AdapterModule(adState));
    }

    @Override
    public void f(errors.LoadError error) {
        // Like d, this needs the kind 4 layout, and a failed remote call is logged rather than
        // thrown.
        try {
            ((AdapterListener) this.first).reportError(error.toParcel());
        } catch (RemoteException rex) {
            AdLogger.error("", rex);
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    /**
     * Kind 11: starts one future per generator in the set in first, then combines them through
     * ResultCombiner with value on the executor in second.
     */
    public FutureResult<T> gatherAll(T value) {
        List<FutureResult> resultFutures = new ArrayList<>(((Set) this.first).size());
        Set set = ((Set) this.first);
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            SignalGenerator generator = (SignalGenerator) it.next();
            FutureResult future = generator.produce();
            // When timing is enabled, the start time is read only after produce has returned, so
            // the TimingListener does not count the time spent inside produce itself.
            if (((Boolean) AdFlags.TIMING_ENABLED.value()).booleanValue()) {
                long startTime = AdServices.INSTANCE.clock.now();
                future.addListener(new TimingListener(generator, startTime), AdExecutors.DEFAULT);
            }
            resultFutures.add(future);
        }
        return com.google.android.gms.internal.ads.v8.r(resultFutures).c(new ResultCombiner(resultFutures, value), (Executor) this.second);
    }

    public void applyCaptions(OutputFactory outputFactory, TrackIdGenerator idGenerator) {
        // The loop runs over the array in second, which the kind 13 constructor sized to the
        // format list, so index i refers to the same track in both.
        for (int i = 0; i < ((SampleOutput[]) this.second).length; i++) {
            // next is called before trackId and formatId, so each caption track takes fresh ids
            // from the generator.
            idGenerator.next();
            SampleOutput trackOutput = outputFactory.track(idGenerator.trackId(), 3);
            TrackFormat ccFormat = (TrackFormat) ((List) this.first).get(i);
            String sampleMimeType = ccFormat.sampleMimeType;
            boolean cea608 = "application/cea-608".equals(sampleMimeType);
            boolean cea708 = "application/cea-708".equals(sampleMimeType);
            // A null MIME type becomes the text null here; only an empty string takes the branch
            // whose message names no type.
            String mimeTypeText = String.valueOf(sampleMimeType);
            com.google.android.gms.internal.ads.e_2.d(cea608 || cea708, mimeTypeText.length() != 0 ? "Invalid closed caption mime type provided: ".concat(mimeTypeText) : new String("Invalid closed caption mime type provided: "));
            // The new format copies id-free fields from the stored one and takes its id from the
            // generator; the track built from it then replaces slot i of second.
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.id = idGenerator.formatId();
            formatBuilder.sampleMimeType = sampleMimeType;
            formatBuilder.selectionFlags = ccFormat.selectionFlags;
            formatBuilder.language = ccFormat.language;
            formatBuilder.accessibilityChannel = ccFormat.accessibilityChannel;
            formatBuilder.initializationData = ccFormat.initializationData;
            trackOutput.format(new TrackFormat(formatBuilder));
            ((SampleOutput[]) this.second)[i] = trackOutput;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // A kind 0 holder equals only another kind 0 holder whose fields are equal
                // pairwise or both null; every other kind compares by identity.
                if (obj instanceof TaggedHolder && ((TaggedHolder) obj).kind == 0) {
                    TaggedHolder pair = (TaggedHolder) obj;
                    return (pair.first == this.first || (pair.first != null && pair.first.equals(this.first))) && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // For example, a pair of a and b prints as Pair{a b}.
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }

    public TaggedHolder(Scheduler scheduler, Runnable runnable) {
        this(6);
        this.first = (T) scheduler;
        this.second = (T) runnable;
    }

    /**
     * Kind 7 holds two strings, the layout that the default branch of onResult writes as a name
     * and value.
     */
    public TaggedHolder(String key, String value) {
        this(7);
        this.first = (T) key;
        this.second = (T) value;
    }

    /**
     * Kind 8: deliverAd passes this key and receiver unchanged to the object it is given.
     */
    public TaggedHolder(String key, EventReceiver receiver) {
        this(8);
        this.first = (T) key;
        this.second = (T) receiver;
    }

    @Override
    public void deliverAd(Object obj) {
        ((g2_2) obj).D0((String) this.first, (EventReceiver) this.second);
    }

    @Override
    public void onLoadFailed(LoadFailure error) {
        String url = (String) this.first;
        String errorText = error.toString();
        // The builder is sized up front: 21 characters of fixed text (the 20-character prefix plus
        // the newline) plus the URL and error text. A null URL counts and prints as null.
        AdLogger.warn(new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(errorText).length()).append("Failed to load URL: ").append(url).append("\n").append(errorText).toString());
        ((ResultSink) this.second).deliver(null);
    }

    /**
     * Kind 1: onLoadFailed logs the URL in first and answers the sink in second.
     */
    public TaggedHolder(String url, ResultSink sink) {
        this(1);
        this.first = (T) url;
        this.second = (T) sink;
    }

    @Override
    public void cleanup() {
        switch (this.kind) {
            case 10:
                ((EventSink) ((SignalSource) this.first).listener).onEvent((n0_2) this.second);
                return;
            default:
                ((SessionTracker) this.second).prepare();
                PendingTask pendingTask = (PendingTask) this.first;
                if (pendingTask != null) {
                    ((SessionTracker) this.second).handler.removeCallbacks(pendingTask);
                }
                // The pending flag is cleared only when the reset feature is enabled; both paths
                // return here.
                if (((SessionTracker) this.second).host.config.isEnabled(null, FeatureFlags.RESET_ON_CANCEL)) {
                    ((SessionTracker) this.second).host.preferences().pendingFlag.set(false);
                    return;
                }
                return;
        }
    }

    public TaggedHolder(SignalSource source, n0_2 event) {
        this(10);
        this.first = (T) source;
        this.second = (T) event;
    }

    public void executeTask() {
        ((TaskQueue) this.second).executor.execute(new tasks.HolderTask(this));
    }

    public TaggedHolder(TaskQueue queue) {
        this(9);
        this.second = (T) queue;
        // addParam and addGqiParam write into this map. Because ConcurrentHashMap rejects null
        // keys and values, a null value or a null queryInfo throws a NullPointerException.
        this.first = (T) new ConcurrentHashMap<>();
    }

    public void parseBox(long durationUs, ByteReader data) {
        // The header needs 9 bytes, two 4-byte ints and one byte; shorter data is ignored and
        // nothing is read from it.
        if (data.bytesLeft() < 9) {
            return;
        }
        int providerCode = data.readInt();
        int userIdentifier = data.readInt();
        int userDataTypeCode = data.readUnsignedByte();
        // Data is passed on only when all three header values match; anything else is dropped
        // after its 9 header bytes have been read.
        if (providerCode != 434 || userIdentifier != 1195456820 || userDataTypeCode != 3) {
            return;
        }
        // The outputs come from second, which applyCaptions fills; before that call every entry is
        // null.
        CaptionParser.parse(durationUs, data, (SampleOutput[]) this.second);
    }

    /**
     * Both kind 12 constructors leave exactly one field set: the handler in second or the
     * transform in first.
     */
    public TaggedHolder(ResultHandler handler) {
        this(12);
        this.first = (T) null;
        this.second = (T) handler;
    }

    public TaggedHolder(ResultTransform transform) {
        this(12);
        this.first = (T) transform;
        this.second = (T) null;
    }

    /**
     * Kind 13: the output array matches the format list in length and holds nulls until
     * applyCaptions fills it.
     */
    public TaggedHolder(List formats) {
        this(13);
        this.first = (T) formats;
        this.second = (T) new SampleOutput[formats.size()];
    }

    /**
     * Returns this so calls can be chained; this only works on a kind 9 holder, whose first is a
     * map.
     */
    public TaggedHolder addParam(String key, String value) {
        ((Map) this.first).put(key, value);
        return this;
    }

    public TaggedHolder addGqiParam(RequestSignals signalBundle) {
        ((Map) this.first).put("gqi", signalBundle.queryInfo);
        return this;
    }

    public TaggedHolder(String key, Map map) {
        this(21);
        this.first = (T) key;
        this.second = (T) map;
    }

    /**
     * Kind 18 leaves first null, so cleanup prepares the tracker and skips removeCallbacks.
     */
    public TaggedHolder(SessionTracker tracker) {
        this(18);
        this.second = (T) tracker;
    }

    /**
     * Kind 11: gatherAll runs the generators in the set and combines their futures on this
     * executor.
     */
    public TaggedHolder(Executor executor, Set set) {
        this(11);
        this.second = (T) executor;
        this.first = (T) set;
    }

    /**
     * Unlike most constructors, this one stores its second argument in first and its first
     * argument in second.
     */
    public TaggedHolder(AppMeasurementDynamiteService service, ServiceRequest request) {
        this(19);
        this.second = (T) service;
        this.first = (T) request;
    }
}
