// Stand-in for the Firebase Realtime Database's query spec (called members only).
package w5;

public class k_2 {
}
