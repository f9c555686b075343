/*
 * An immutable name, number and photo, all set once by the constructor.
 */
package model;

public class Item {
    public final String name;
    public final String number;
    public final String photo;

    public Item(String name, String number, String photo) {
        this.name = name;
        this.number = number;
        this.photo = photo;
    }
}
