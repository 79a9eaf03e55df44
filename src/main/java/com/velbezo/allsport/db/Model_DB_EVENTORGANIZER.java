/*
 * Holds one event organizer as five strings: an id, a server id, a name, a contact value and an
 * email, all set through the five-argument constructor or the setters.
 */
package com.velbezo.allsport.db;

public class Model_DB_EVENTORGANIZER {
    String id,serverid,eo_name,eo_contact,eo_email;

    /**
     * Both id and serverid are strings, stored as given with no format check.
     */
    public Model_DB_EVENTORGANIZER(String id, String serverid, String eo_name, String eo_contact, String eo_email) {
        this.id = id;
        this.serverid = serverid;
        this.eo_name = eo_name;
        this.eo_contact = eo_contact;
        this.eo_email = eo_email;
    }

    /**
     * Leaves all five fields null.
     */
    public Model_DB_EVENTORGANIZER() {
    }

    public String getId() {
        return id;
    }
    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }
    public void setId(String id) {
        this.id = id;
    }

    public String getEo_name() {
        return eo_name;
    }

    public void setEo_name(String eo_name) {
        this.eo_name = eo_name;
    }

    public String getEo_contact() {
        return eo_contact;
    }

    public void setEo_contact(String eo_contact) {
        this.eo_contact = eo_contact;
    }

    public String getEo_email() {
        return eo_email;
    }

    public void setEo_email(String eo_email) {
        this.eo_email = eo_email;
    }
}
