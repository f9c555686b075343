/*
 * Bundles many small adapters in one class: each constructor stores a numeric kind plus two
 * references, target and source, whose types depend on that kind, and the interface methods cast
 * them back. Methods shared by several roles, such as loadAssetPacks, onFailure, onSuccess,
 * handleResult and onError, switch on kind; the other methods assume one role's field types, so
 * they can only be called on instances built for that role. The roles include a list builder, a
 * text splitter, mediation ad load callbacks, a bounded byte data source, SQL statement and
 * argument binding, cursor-to-record reading, asset pack lookup, write-tree node resolution,
 * request queue callbacks and ordered expression evaluation. An instance keeps its role for life,
 * since target is final and getHeaders is the only method that reassigns source.
 */
package app.internal;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.o7_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import adsapi.MediationError;

import adsimpl.AdViewDelegate;
import adsimpl.AdapterListener;
import adsimpl.BannerAdCallback;
import adsimpl.BoundedDataSource;
import adsimpl.ByteArrayReader;
import adsimpl.CharPattern;
import adsimpl.ClickHandler;
import adsimpl.Converter;
import adsimpl.DataSource;
import adsimpl.DataSourceFactory;
import adsimpl.DatabaseTask;
import adsimpl.GroupItem;
import adsimpl.ItemGroup;
import adsimpl.KeyValueSink;
import adsimpl.MediationAdCallback;
import adsimpl.MediationAdapterWrapper;
import adsimpl.MediationListener;
import adsimpl.NativeAdController;
import adsimpl.QueuedRequest;
import adsimpl.ResultCallback;
import adsimpl.SplitIterable;
import adsimpl.SplitIterator;
import adsimpl.SplitStrategy;
import adsimpl.SqlRunner;
import adsimpl.TextSplitter;
import adsimpl.Trimmer;

import common.ContextProvider;
import common.Logger;
import common.PackManager;
import common.PackState;
import common.PackStore;
import common.StateProvider;

import conversions.NumberConversions;

import dbcore.CompoundWrite;
import dbcore.Path;
import dbcore.WriteTree;

import dynamic.ObjectWrapper;

import framework.FrameworkProgram;

import guards.Guards;

import mediation.BannerAd;
import mediation.LoadedAd;

import org.json.JSONObject;

import playcore.ComponentStates;
import playcore.Provider;

import records.CursorRecord;

import snapshot.ChildKey;
import snapshot.EmptyNode;
import snapshot.NamedNode;
import snapshot.Node;

import tagcontext.EvalContext;

import tagexpr.ContextValue;
import tagexpr.Expression;
import tagexpr.NumberValue;
import tagexpr.ScopeState;
import tagexpr.Value;

import tagruntime.Environment;

import utilities.Assertions;
import utilities.ImmutableTree;

import viewcache.CacheNode;

public class TaggedHolder implements SqlQuery, TextSplitter, MediationAdLoadCallback, DataSourceFactory, ResultCallback, ClickHandler, AdViewDelegate, DatabaseTask, StateProvider, Provider {
    // Selects which role this instance plays; set by the constructors.
    public int kind;
    /**
     * Final and set once in every constructor: the primary list in kind 12, the first ordered
     * expression map in kind 13, and the header map for any other kind built through the int
     * constructor.
     */
    public final Object target;
    /**
     * Left mutable because getHeaders replaces the null left by the int constructor with a
     * read-only copy of target; every other role fixes it at construction.
     */
    public Object source;

    public TaggedHolder(int targetSize, int sourceSize) {
        this.kind = 12;
        // A size of zero selects the immutable Collections.emptyList(), so addPrimary or
        // addSecondary on that side then throws UnsupportedOperationException; a positive size
        // only presizes the ArrayList.
        this.target = (targetSize == 0) ? Collections.emptyList() : new ArrayList(targetSize);
        this.source = (sourceSize == 0) ? Collections.emptyList() : new ArrayList(sourceSize);
    }

    /**
     * Kind 17: readAll turns each remaining cursor row into a new instance of cls.
     */
    public TaggedHolder(Cursor cursor, Class cls) {
        this.kind = 17;
        this.source = cursor;
        this.target = cls;
    }

    public TaggedHolder(h0_2 request, Converter converter) {
        this.kind = 2;
        this.target = request;
        this.source = converter;
    }

    /**
     * Kind 6: handleResult and onError both report through the ping task, passing name as a fixed
     * argument.
     */
    public TaggedHolder(n2_2 pingTask, String name) {
        this.kind = 6;
        this.source = pingTask;
        this.target = name;
    }

    /**
     * Kind 10: handleResult puts queuedRequest back at the front of the queue; onError only clears
     * its pending slot.
     */
    public TaggedHolder(k5_2 queue, QueuedRequest queuedRequest) {
        this.kind = 10;
        this.source = queue;
        this.target = queuedRequest;
    }

    /**
     * Kind 0 statement with no arguments.
     */
    public TaggedHolder(String sql) {
        this(sql, (Object[]) null);
    }

    /**
     * Kind 0 keeps the arguments in source, which bindArgs binds; null binds nothing.
     */
    public TaggedHolder(String sql, Object[] args) {
        this.kind = 0;
        this.target = sql;
        this.source = args;
    }

    /**
     * Kind 5: createDataSource serves data ahead of a source obtained from factory.
     */
    public TaggedHolder(DataSourceFactory factory, byte[] data) {
        this.kind = 5;
        this.target = factory;
        this.source = data;
    }

    /**
     * Kind 3 puts the listener in target and the wrapper in source, the reverse of kind 4's field
     * order below.
     */
    public TaggedHolder(MediationAdapterWrapper adapterWrapper, MediationListener listener) {
        this.kind = 3;
        this.source = adapterWrapper;
        this.target = listener;
    }

    public TaggedHolder(AdapterListener adapterListener, MediationListener listener) {
        this.kind = 4;
        this.target = adapterListener;
        this.source = listener;
    }

    /**
     * Kind 8: the native ad methods and notifyClick forward to the controller, using viewGroup as
     * the click container.
     */
    public TaggedHolder(NativeAdController controller, ViewGroup viewGroup) {
        this.kind = 8;
        this.target = controller;
        this.source = viewGroup;
    }

    /**
     * Kind 9: applyMigration runs sql against the database it is handed.
     */
    public TaggedHolder(SqlRunner runner, String sql) {
        this.kind = 9;
        this.source = runner;
        this.target = sql;
    }

    /**
     * Kind 11: the strategy drives splitIterator, and Trimmer.DEFAULT is kept in target.
     */
    public TaggedHolder(SplitStrategy strategy, byte[] unused) {
        this.kind = 11;
        Trimmer trimmer = Trimmer.DEFAULT;
        this.source = strategy;
        this.target = trimmer;
    }

    /**
     * Kind 16: the node methods below resolve data under path, preferring visible writes in
     * writeTree.
     */
    public TaggedHolder(Path path, WriteTree writeTree) {
        this.kind = 16;
        this.target = path;
        this.source = writeTree;
    }

    /**
     * Kind 14: loadAssetPacks picks the newest state for each name in list.
     */
    public TaggedHolder(PackStore store, List list) {
        this.kind = 14;
        this.target = store;
        this.source = list;
    }

    /**
     * Kind 15: the default branch of loadAssetPacks builds the pack manager from the first
     * provider and reads the context from the second.
     */
    public TaggedHolder(Provider packProvider, Provider contextProvider) {
        this.kind = 15;
        this.target = packProvider;
        this.source = contextProvider;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Every kind except 13 gets a HashMap in target, which getHeaders later copies; kind 13
        // gets two TreeMaps so applyAll visits expressions in ascending key order.
        if (kind != 13) {
            this.target = new HashMap();
        } else {
            this.target = new TreeMap();
            this.source = new TreeMap();
        }
    }

    /**
     * Both add methods return this so calls chain; build passes target as the primary list and
     * source as the secondary list.
     */
    public TaggedHolder addPrimary(GroupItem item) {
        ((List) this.target).add(item);
        return this;
    }

    public TaggedHolder addSecondary(GroupItem item) {
        ((List) this.source).add(item);
        return this;
    }

    public ItemGroup build() {
        return new ItemGroup((List) this.target, (List) this.source);
    }

    public Iterable<String> split(CharSequence charSequence) {
        // getClass() throws NullPointerException at once for null input, rather than later when
        // the iterable is walked.
        charSequence.getClass();
        return new SplitIterable(this, charSequence);
    }

    public Iterator<String> splitIterator(CharSequence charSequence) {
        // Pairs the held strategy with this instance as the splitter; each call starts a new
        // iterator over the input.
        return new SplitIterator((SplitStrategy) this.source, this, charSequence);
    }

    /**
     * Builds a kind 11 splitter around the pattern with the default trimmer.
     */
    public static TaggedHolder wrap(CharPattern pattern) {
        return new TaggedHolder(new SplitStrategy(pattern), (byte[]) null);
    }

    public static final int evaluateCondition(Environment environment, Expression expression, Value value) {
        Value result = expression.evaluate(environment, java.util.Collections.singletonList(value));
        // Any non-number result maps to -1, so callers cannot tell it apart from a numeric -1; a
        // number value is converted with NumberConversions.toInt.
        return result instanceof NumberValue ? NumberConversions.toInt(result.getValue()) : -1;
    }

    @Override
    public DataSource createDataSource() {
        DataSourceFactory factory = (DataSourceFactory) this.target;
        byte[] data = (byte[]) this.source;
        int i = f2_2.J;
        DataSource upstream = factory.createDataSource();
        // data must be non-null, because its length sets the bound on the reader.
        return new BoundedDataSource(new ByteArrayReader(data), data.length, upstream);
    }

    @Override
    public JSONObject toJsonFull() {
        return ((NativeAdController) this.target).getFullJson();
    }

    @Override
    public JSONObject toJsonLite() {
        return ((NativeAdController) this.target).getLiteJson();
    }

    @Override
    public String getName() {
        return (String) this.target;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        ((NativeAdController) this.target).onTouch(null, motionEvent);
    }

    /**
     * Synchronized so that concurrent first calls create only one copy; the copy is taken once, so
     * entries put into target afterwards never appear in the returned map.
     */
    public synchronized Map<String, String> getHeaders() {
        if (((Map) this.source) == null) {
            this.source = Collections.unmodifiableMap(new HashMap((Map) this.target));
        }
        return (Map) this.source;
    }

    @Override
    public Object loadAssetPacks() {
        // Kind 2 converts the request's s field, kind 14 filters pack states, and every other kind
        // takes the default branch, which expects Provider instances in both fields as kind 15
        // stores them.
        switch (this.kind) {
            case 2:
                h0_2 request = (h0_2) this.target;
                return ((Converter) this.source).convert(request.s);
            case 14:
                PackStore store = (PackStore) this.target;
                List list = (List) this.source;
                store.getClass();
                // Holds the version already kept for the current name, or -1 when none is kept
                // yet.
                int currentVersion = -1;
                HashMap map = new HashMap();
                for (PackState state : store.states.values()) {
                    String name = state.info.name;
                    // A state is kept only if its name is in list and its version is higher than
                    // the kept one, so the highest version wins and ties keep the first seen; for
                    // example, versions 3 then 5 of one name leave 5, and versions of -1 or lower
                    // are never kept.
                    if ((list.contains(name) && (currentVersion = ((PackState) map.get(name)) == null ? -1 : ((PackState) map.get(name)).version) < state.version) && currentVersion < state.version) {
                        map.put(name, state);
                    }
                }
                return map;
            default:
                // The pack manager is created first, then the two extraction service components of
                // this package are updated through ComponentStates, and the result goes to
                // Guards.checkResult before it is returned.
                Object created = ((Provider) this.target).loadAssetPacks();
                Context context = ((ContextProvider) ((Provider) this.source)).getContext();
                PackManager packManager = (PackManager) created;
                ComponentStates.setEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                ComponentStates.setEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
                Guards.checkResult(packManager);
                return packManager;
        }
    }

    @Override
    public void notifyClick() {
        // The candidate view names are read from c3_2.B and are walked in list order.
        d7_2<String> viewNames = c3_2.B;
        Map<String, WeakReference<View>> viewMap = ((NativeAdController) this.target).getViewMap();
        if (viewMap != null) {
            int size = ((o7_2) viewNames).r;
            int i = 0;
            while (i < size) {
                int nextIndex = i + 1;
                // A name matches when the view map has any entry for it, even if that
                // WeakReference's referent has been cleared.
                if (viewMap.get((String) ((o7_2) viewNames).get(i)) == null) {
                    i = nextIndex;
                } else {
                    ((NativeAdController) this.target).onClick((ViewGroup) this.source);
                    return;
                }
            }
        }
    }

    @Override
    public void onFailure(MediationError error) {
        switch (this.kind) {
            case 3:
                try {
                    String canonicalName = ((MediationAdapterWrapper) this.source).adapter.getClass().getCanonicalName();
                    int code = error.code;
                    String message = error.message;
                    String domain = error.domain;
                    // The capacity is only a sizing hint: 85 covers the fixed text, and
                    // String.valueOf counts a null part as the four characters of "null".
                    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 85 + String.valueOf(domain).length() + String.valueOf(canonicalName).length());
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    // The log is written first; the three listener calls then run in a fixed
                    // order, and a RemoteException from any of them skips the rest and is only
                    // logged.
                    Logger.info(sb.toString());
                    ((MediationListener) this.target).onFailedWithError(error.toParcel());
                    ((MediationListener) this.target).onFailedWithCodeAndMessage(error.code, error.message);
                    ((MediationListener) this.target).onFailedWithCode(error.code);
                    break;
                } catch (RemoteException e) {
                    Logger.warn("", e);
                }
                break;
            default:
                // Kind 4 reports just once, passing the error as a parcel to the adapter listener.
                try {
                    ((AdapterListener) this.target).onAdFailedWithError(error.toParcel());
                    break;
                } catch (RemoteException e) {
                    Logger.warn("", e);
                }
                break;
        }
    }

    @Override
    public Object onSuccess(Object ad) {
        switch (this.kind) {
            case 3:
                LoadedAd loadedAd = (LoadedAd) ad;
                try {
                    ((MediationAdapterWrapper) this.source).loadedAd = loadedAd;
                    ((MediationListener) this.target).onAdLoaded();
                } catch (RemoteException e) {
                    Logger.warn("", e);
                }
                // A callback is returned even when onAdLoaded threw, so the caller always gets a
                // non-null result in kind 3.
                return new MediationAdCallback((MediationListener) this.target);
            default:
                BannerAd bannerAd = (BannerAd) ad;
                // A null banner is treated as a failure: the adapter listener is told, and null is
                // returned instead of a callback.
                if (bannerAd == null) {
                    Logger.error("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((AdapterListener) this.target).onAdFailedToLoad("Adapter returned null.");
                    } catch (RemoteException e) {
                        Logger.warn("", e);
                    }
                    return null;
                }
                try {
                    ((AdapterListener) this.target).onViewLoaded(new ObjectWrapper(bannerAd.getView()));
                } catch (RemoteException e) {
                    Logger.warn("", e);
                }
                // The banner callback reports to the listener in source, while the loaded view
                // went to the adapter listener in target.
                return new BannerAdCallback((MediationListener) this.source);
        }
    }

    @Override
    public Object applyMigration(Object database) {
        // Always returns null; the statement is run by SqlRunner.execute.
        SqlRunner.execute((SQLiteDatabase) database, (String) this.target);
        return null;
    }

    @Override
    public void bindStrings(Object sink) {
        ((KeyValueSink) sink).put((String) this.target, (String) this.source);
    }

    @Override
    public void bindArgs(SqlProgram program) {
        // Null args, as left by the sql-only constructor, bind nothing.
        Object[] args = (Object[]) this.source;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object obj = args[i];
                // i is advanced before binding, which makes indexes 1-based: args {null, 5} bind
                // null at 1 and the long 5 at 2.
                i++;
                if (obj == null) {
                    ((FrameworkProgram) program).delegate.bindNull(i);
                } else if (obj instanceof byte[]) {
                    ((FrameworkProgram) program).delegate.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((FrameworkProgram) program).delegate.bindDouble(i, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((FrameworkProgram) program).delegate.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    ((FrameworkProgram) program).delegate.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    ((FrameworkProgram) program).delegate.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    ((FrameworkProgram) program).delegate.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    ((FrameworkProgram) program).delegate.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type stops binding with an IllegalArgumentException; earlier
                    // arguments stay bound, and the reported index is 1-based.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Cannot bind ");
                    sb.append(obj);
                    sb.append(" at index ");
                    sb.append(i);
                    sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
    }

    public List readAll() {
        ArrayList list = new ArrayList();
        // A null cursor gives an empty list and nothing to close.
        if ((Cursor) this.source == null) {
            return list;
        }
        // The finally block closes the cursor after the last row, and also when an exception
        // escapes the loop.
        try {
            while (((Cursor) this.source).moveToNext()) {
                Cursor cursor = (Cursor) this.source;
                Class cls = (Class) this.target;
                CursorRecord record;
                try {
                    // Each row needs a public no-argument constructor on cls; the fields to fill
                    // come from getDeclaredFields.
                    record = (CursorRecord) cls.newInstance();
                    CursorRecord.populate(record, cursor, cls.getDeclaredFields());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A row that cannot be built or filled adds null, so the list size always
                    // equals the number of rows read.
                    record = null;
                }
                list.add(record);
            }
        } finally {
            ((Cursor) this.source).close();
        }
        return list;
    }

    public Node resolveNode(ChildKey childKey, CacheNode cacheNode) {
        WriteTree writeTree = (WriteTree) this.source;
        Path path = (Path) this.target;
        writeTree.getClass();
        Path childPath = path.child(childKey);
        // A complete visible write at path/child wins over any cached data.
        Node completeNode = writeTree.visibleWrites.getCompleteNode(childPath);
        if (completeNode != null) {
            return completeNode;
        }
        // Failing that, the child's pending writes are layered over the cached child, but only if
        // the cache is complete for that child; otherwise null means unknown.
        if (cacheNode.isCompleteForChild(childKey)) {
            return writeTree.visibleWrites.childCompoundWrite(childPath).apply(cacheNode.indexedNode.node.getImmediateChild(childKey));
        }
        return null;
    }

    public Node completeWith(Node node) {
        // Delegates with an empty id list and a false flag.
        List<Long> list = Collections.emptyList();
        return ((WriteTree) this.source).calcCompleteEventCache((Path) this.target, node, list, false);
    }

    public Node computeCompleteChildren(Node node) {
        WriteTree writeTree = (WriteTree) this.source;
        Path path = (Path) this.target;
        writeTree.getClass();
        // Starts empty and is filled by updateImmediateChild calls, where a later update of the
        // same key replaces an earlier one.
        Node completeChildren = EmptyNode.INSTANCE;
        Node topLevelSet = writeTree.visibleWrites.getCompleteNode(path);
        if (topLevelSet != null) {
            // When a complete write covers path, its children become the result; a leaf write
            // leaves the result empty.
            if (!topLevelSet.isLeafNode()) {
                Iterator setChildren = topLevelSet.iterator();
                while (setChildren.hasNext()) {
                    NamedNode namedNode = (NamedNode) setChildren.next();
                    completeChildren = completeChildren.updateImmediateChild(namedNode.name, namedNode.node);
                }
            }
        } else {
            // With no complete write, each child of node is first overlaid with the writes that
            // sit below that child.
            CompoundWrite merge = writeTree.visibleWrites.childCompoundWrite(path);
            Iterator nodeChildren = node.iterator();
            while (nodeChildren.hasNext()) {
                NamedNode namedNode = (NamedNode) nodeChildren.next();
                completeChildren = completeChildren.updateImmediateChild(namedNode.name, merge.childCompoundWrite(new Path(namedNode.name)).apply(namedNode.node));
            }
            ArrayList mergeChildren = new ArrayList();
            ImmutableTree tree = merge.writeTree;
            // Writes made directly at the merge root then override those children; if the root
            // holds no value, each direct child tree that holds a value is used instead.
            Node rootValue = (Node) tree.value;
            if (rootValue != null) {
                Iterator rootChildren = rootValue.iterator();
                while (rootChildren.hasNext()) {
                    NamedNode namedNode = (NamedNode) rootChildren.next();
                    mergeChildren.add(new NamedNode(namedNode.name, namedNode.node));
                }
            } else {
                Iterator childTrees = tree.children.iterator();
                while (childTrees.hasNext()) {
                    Map.Entry entry = (Map.Entry) childTrees.next();
                    ImmutableTree childTree = (ImmutableTree) entry.getValue();
                    Node childValue = (Node) childTree.value;
                    if (childValue != null) {
                        mergeChildren.add(new NamedNode((ChildKey) entry.getKey(), childValue));
                    }
                }
            }
            // For example, node {a:1, b:2} with a pending write b:3 ends as {a:1, b:3}.
            Iterator updates = mergeChildren.iterator();
            while (updates.hasNext()) {
                NamedNode namedNode = (NamedNode) updates.next();
                completeChildren = completeChildren.updateImmediateChild(namedNode.name, namedNode.node);
            }
        }
        return completeChildren;
    }

    public Node calcCompleteEventCache(Path childPath, Node existingEventSnap, Node existingServerSnap) {
        WriteTree writeTree = (WriteTree) this.source;
        Path path = (Path) this.target;
        writeTree.getClass();
        // At least one snapshot must be given, or the hard assert fails.
        Assertions.hardAssert(existingEventSnap != null || existingServerSnap != null, "Either existingEventSnap or existingServerSnap must exist");
        Path fullPath = path.append(childPath);
        // A complete write at the full path shadows the child, so null is returned and the caller
        // keeps its event data.
        if (writeTree.visibleWrites.getCompleteNode(fullPath) == null) {
            CompoundWrite childMerge = writeTree.visibleWrites.childCompoundWrite(fullPath);
            boolean isEmpty = childMerge.isEmpty();
            Node serverChild = existingServerSnap.getChild(childPath);
            // Otherwise the server child is returned as is when no writes touch it, and with those
            // writes applied when some do.
            return !isEmpty ? childMerge.apply(serverChild) : serverChild;
        }
        return null;
    }

    public Node shadowingWrite(Path childPath) {
        WriteTree writeTree = (WriteTree) this.source;
        Path fullPath = ((Path) this.target).append(childPath);
        // Returns the complete visible write at path/childPath, or null when none covers it.
        return writeTree.visibleWrites.getCompleteNode(fullPath);
    }

    @Override
    public void handleResult(Object result) {
        switch (this.kind) {
            case 6:
                n2_2 pingTask = (n2_2) this.source;
                // The ping task fields s, t and u build the message with the fixed name and the
                // result string, and v sends it.
                pingTask.v.send(pingTask.u.build(pingTask.s, pingTask.t, false, (String) this.target, (String) result, pingTask.t.urls));
                break;
            default:
                // The queue object is the lock, so clearing d, pushing the request onto the front
                // of c and the e == 1 check run as one step.
                synchronized ((k5_2) this.source) {
                    Object queue = this.source;
                    ((k5_2) queue).d = null;
                    ((k5_2) queue).c.addFirst((QueuedRequest) this.target);
                    if (((k5_2) this.source).e == 1) {
                        ((k5_2) this.source).a();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 6:
                n2_2 pingTask = (n2_2) this.source;
                // Sends the same message as handleResult, but with null instead of a result
                // string.
                pingTask.v.send(pingTask.u.build(pingTask.s, pingTask.t, false, (String) this.target, null, pingTask.t.urls));
                break;
            default:
                // Only d is cleared here; the request is not put back on the queue.
                synchronized ((k5_2) this.source) {
                    ((k5_2) this.source).d = null;
                }
                break;
        }
    }

    public void applyAll(Environment environment, EvalContext context) {
        ContextValue contextValue = new ContextValue(context);
        // Conditions in target run in ascending key order, each starting from the state the
        // previous one left.
        for (Integer key : (Set<Integer>) ((TreeMap) this.target).keySet()) {
            // The state is cloned before each evaluation so that a result of 2, or a non-number
            // result, can roll it back.
            ScopeState savedState = ((ScopeState) context.state).clone();
            int result = evaluateCondition(environment, (Expression) ((TreeMap) this.target).get(key), contextValue);
            if (result == 2 || result == -1) {
                context.state = savedState;
            }
        }
        // Expressions in source then run in key order; their results are ignored and their state
        // changes are never rolled back.
        Iterator it = ((TreeMap) this.source).keySet().iterator();
        while (it.hasNext()) {
            evaluateCondition(environment, (Expression) ((TreeMap) this.source).get((Integer) it.next()), contextValue);
        }
    }
}
