// Stand-in for the Realtime Database's exception and error type (called members only).
package database;

public class DatabaseAccessException extends RuntimeException {
    public DatabaseAccessException(String message) {
        super(message);
    }
}
