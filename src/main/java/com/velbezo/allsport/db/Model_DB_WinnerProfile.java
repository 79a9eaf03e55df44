/*
 * Holds one winner's three strings, set only through the full constructor; the empty constructor
 * leaves all three null, and with no setters the values cannot change afterwards.
 */
package com.velbezo.allsport.db;

/**
 * One contest winner: name, user type and profile image url.
 */
public class Model_DB_WinnerProfile {
    String name, user_type, image;

    public Model_DB_WinnerProfile() {
    }

    public Model_DB_WinnerProfile(String name, String user_type, String image) {
        this.name = name;
        this.user_type = user_type;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getImage() {
        return image;
    }
}
