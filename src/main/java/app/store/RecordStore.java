/*
 * Declares the storage operations that a caching layer calls. Some methods are keyed by a query
 * spec and handle cached nodes, tracked child keys and query state. Others are keyed by path and
 * handle overwrites and merges. The storeOverwrite and storeMerge methods carry a long write id,
 * which deleteWrite later takes on its own. runInTransaction returns whatever its callable
 * returns.
 */
package app.store;

import java.util.Set;
import java.util.concurrent.Callable;

import core.CacheNode;
import core.CompoundWrite;
import core.Path;
import query.QuerySpec;
import snapshot.ChildKey;
import snapshot.Node;

public interface RecordStore {

    CacheNode readCache(QuerySpec query);

    void writeCache(QuerySpec query, Node node);

    void storeMerge(Path path, CompoundWrite merge, long writeId);

    void markActive(QuerySpec query);

    <T> T runInTransaction(Callable<T> callable);

    void deleteWrite(long writeId);

    void changeTrackedKeys(QuerySpec query, Set<ChildKey> added, Set<ChildKey> removed);

    void markComplete(QuerySpec query);

    void saveTrackedKeys(QuerySpec query, Set<ChildKey> keys);

    void mergeIntoCache(Path path, CompoundWrite merge);

    void applyMerge(Path path, CompoundWrite merge);

    void markInactive(QuerySpec query);

    void storeOverwrite(Path path, Node node, long writeId);

    void applyOverwrite(Path path, Node node);
}
