// Stand-in for Firebase's analytics connector (called members only).
package q5;

public interface d_2 {
}
