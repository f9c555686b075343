// Stand-in for the Realtime Database's value listener: data delivered, or cancelled with an error.
package database;

public interface ValueListener {
    default void onDataChange(DataSnapshot snapshot) {
    }

    default void onCancelled(DatabaseAccessException error) {
    }
}
