/*
 * Holds one tournament player entry as four String fields, set through the constructor or the
 * setters, with no checks on any value.
 */
package com.velbezo.allsport.db;

public class Model_DB_Tournament_Player {
    String player_group_id, player_id, player_name,player_image;

    public Model_DB_Tournament_Player() {

    }

    /**
     * Takes player_id first and player_group_id second, the reverse of the field declaration
     * order, so positional callers must pass the player's own id before the group id.
     */
    public Model_DB_Tournament_Player(String player_id, String player_group_id, String player_name, String player_image) {
        this.player_group_id = player_group_id;
        this.player_id = player_id;
        this.player_name = player_name;
        this.player_image = player_image;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public String getPlayer_group_id() {
        return player_group_id;
    }

    public void setPlayer_group_id(String player_group_id) {
        this.player_group_id = player_group_id;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
