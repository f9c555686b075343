/*
 * A name and a number in public, mutable fields.
 */
package model;

public class Contact {
    public String name;
    public String number;
}
