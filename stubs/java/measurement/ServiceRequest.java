// Stand-in for Google measurement SDK internals (called members only).
package measurement;

public interface ServiceRequest {
}
