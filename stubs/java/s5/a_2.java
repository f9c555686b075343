// Stand-in for the Firebase Realtime Database's compound write (called members only).
package s5;

public class a_2 {
}
