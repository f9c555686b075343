/*
 * A mutable call row with public fields. setDate writes dateText. timestamp, which the comparator
 * tests sort on, has no setter and is assigned directly.
 */
package model;

public class CallLogEntry {
    public String uid;
    public String name;
    public String number;
    public String type;
    public String dateText;
    public String duration;
    public long timestamp;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String dateText) {
        this.dateText = dateText;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
