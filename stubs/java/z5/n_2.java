// Stand-in for the Firebase Realtime Database's node (called members only).
package z5;

public class n_2 {
}
