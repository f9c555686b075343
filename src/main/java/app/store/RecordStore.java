package app.store;

import java.util.Set;
import java.util.concurrent.Callable;

import s5.j_2;

import w5.k_2;

import z5.b_2;
import z5.n_2;

/**
 * Storage contract keyed either by a query or by a path. storeMerge and storeOverwrite take a long
 * writeId, the same kind of id deleteWrite accepts.
 */
public interface RecordStore {

    w5.a_2 readCache(k_2 query);

    void writeCache(k_2 query, n_2 node);

    void storeMerge(j_2 path, s5.a_2 merge, long writeId);

    void markActive(k_2 query);

    <T> T runInTransaction(Callable<T> callable);

    void deleteWrite(long writeId);

    void changeTrackedKeys(k_2 query, Set<b_2> added, Set<b_2> removed);

    void markComplete(k_2 query);

    void saveTrackedKeys(k_2 query, Set<b_2> keys);

    void mergeIntoCache(j_2 path, s5.a_2 merge);

    void applyMerge(j_2 path, s5.a_2 merge);

    void markInactive(k_2 query);

    void storeOverwrite(j_2 path, n_2 node, long writeId);

    void applyOverwrite(j_2 path, n_2 node);
}
