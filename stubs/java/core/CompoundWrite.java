// Stand-in for the Firebase Realtime Database's compound write (called members only).
package core;

public class CompoundWrite {
}
