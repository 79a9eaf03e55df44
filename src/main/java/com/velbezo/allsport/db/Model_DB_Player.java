/*
 * Holds four String values, player_tm_id, player_team_id, player_user_id and player_name, with a
 * getter and setter each and no other behaviour.
 */
package com.velbezo.allsport.db;

public class Model_DB_Player {
    String player_tm_id;
    String player_team_id;
    String player_user_id;
    String player_name;

    /**
     * Leaves all four fields null until set.
     */
    public Model_DB_Player(){}
    /**
     * Arguments follow field order; the three ids are all Strings, so a misordered call compiles
     * and stores each id in another field.
     */
    public Model_DB_Player(String player_tm_id,String player_team_id,String player_user_id,String player_name){
        this.player_tm_id = player_tm_id;
        this.player_team_id = player_team_id;
        this.player_user_id = player_user_id;
        this.player_name = player_name;
    }

    public String getPlayer_tm_id() {
        return player_tm_id;
    }

    public void setPlayer_tm_id(String player_tm_id) {
        this.player_tm_id = player_tm_id;
    }

    public String getPlayer_team_id() {
        return player_team_id;
    }

    public void setPlayer_team_id(String player_team_id) {
        this.player_team_id = player_team_id;
    }

    public String getPlayer_user_id() {
        return player_user_id;
    }

    public void setPlayer_user_id(String player_user_id) {
        this.player_user_id = player_user_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
