// Stand-in for the merged SDK's event handler (called members only).
package events;

public interface EventHandler {
}
