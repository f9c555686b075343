/*
 * setPhoneNumber writes number and setPhotoId writes contactId. ContactPrefs saves and restores
 * all three fields.
 */
package model;

public class ContactItem {
    public String name;
    public String number;
    public String contactId;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String number) {
        this.number = number;
    }

    public void setPhotoId(String contactId) {
        this.contactId = contactId;
    }
}
