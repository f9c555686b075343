// Stand-in for the Firebase Realtime Database's path (called members only).
package s5;

public class j_2 {
}
