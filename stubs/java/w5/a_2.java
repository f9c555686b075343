// Stand-in for the Firebase Realtime Database's cache node (called members only).
package w5;

public class a_2 {
}
