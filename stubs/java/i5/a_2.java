// Stand-in for Firebase's token result (called members only).
package i5;

public interface a_2 {
    String a();
}
