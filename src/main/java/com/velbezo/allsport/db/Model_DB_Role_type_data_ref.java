/*
 * Holds a name and an id for each of four roles: super admin, admin, content creator and member.
 * The accessors only read and write single fields, with no checks.
 */
package com.velbezo.allsport.db;

public class Model_DB_Role_type_data_ref {

    /**
     * The fields are declared as name and id pairs, but the constructor below takes all four ids
     * first and then all four names.
     */
    String super_admin,super_admin_id,admin,admin_id,content_creator,content_creator_id,member,member_id;

    public Model_DB_Role_type_data_ref() {
    }

    /**
     * Every argument is a String, so passing names where ids belong still compiles and silently
     * swaps them. Keep the order ids then names, each in the sequence super admin, admin, content
     * creator, member.
     */
    public Model_DB_Role_type_data_ref(String super_admin_id, String admin_id, String content_creator_id, String member_id,String super_admin,String admin,String content_creator,String member) {

        this.super_admin = super_admin;
        this.super_admin_id = super_admin_id;
        this.admin = admin;
        this.admin_id = admin_id;
        this.content_creator = content_creator;
        this.content_creator_id = content_creator_id;
        this.member = member;
        this.member_id = member_id;



    }

    public String getSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getContent_creator() {
        return content_creator;
    }

    public void setContent_creator(String content_creator) {
        this.content_creator = content_creator;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getSuper_admin_id() {
        return super_admin_id;
    }

    public void setSuper_admin_id(String super_admin_id) {
        this.super_admin_id = super_admin_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getContent_creator_id() {
        return content_creator_id;
    }

    public void setContent_creator_id(String content_creator_id) {
        this.content_creator_id = content_creator_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
