/*
 * Holds one venue as six Strings: a local id, server_id, names, address, contact and email.
 */
package com.velbezo.allsport.db;

/**
 * A tournament venue of the signed-in organiser.
 */
public class Model_DB_TOUR_VENUES {
    /**
     * id and server_id are separate fields, so an object can carry a local id while server_id is
     * still null.
     */
    String id, server_id, names, address, contact, email;

    public Model_DB_TOUR_VENUES() {
    }

    /**
     * Arguments follow the field order; the no-argument constructor leaves all six fields null.
     */
    public Model_DB_TOUR_VENUES(String id, String server_id, String names, String address, String contact, String email) {
        this.id = id;
        this.server_id = server_id;
        this.names = names;
        this.address = address;
        this.contact = contact;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
