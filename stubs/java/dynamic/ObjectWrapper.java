// Stand-in for Play services' dynamic object wrapper (called members only).
package dynamic;

public class ObjectWrapper {
    public ObjectWrapper(Object wrapped) {
    }
}
