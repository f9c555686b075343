/*
 * One favourite's name, filled by LockedContactDb.getFavorites.
 */
package model;

public class FavContact {
    public String name;
}
