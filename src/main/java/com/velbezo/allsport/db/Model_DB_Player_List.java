/*
 * Plain holder of three Strings for one player; the no-argument constructor leaves all three null,
 * and the setters fill them one by one.
 */
package com.velbezo.allsport.db;

/**
 * A player of a team taking part in a match.
 */
public class Model_DB_Player_List {
    String player_id, player_name, player_team_rel_id;

    public Model_DB_Player_List() {
    }

    /**
     * The order is id, name, then the team relation id. All three are Strings, so a swapped call
     * still compiles.
     */
    public Model_DB_Player_List(String player_id, String player_name, String player_team_rel_id) {
        this.player_id = player_id;
        this.player_name = player_name;
        this.player_team_rel_id = player_team_rel_id;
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

    public String getPlayer_team_rel_id() {
        return player_team_rel_id;
    }

    public void setPlayer_team_rel_id(String player_team_rel_id) {
        this.player_team_rel_id = player_team_rel_id;
    }
}
