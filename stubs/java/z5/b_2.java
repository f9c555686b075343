// Stand-in for the Firebase Realtime Database's child key (called members only).
package z5;

public class b_2 {
}
