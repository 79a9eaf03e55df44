/*
 * Holds two player ids together with a group id and one shared name, all as text. Accessors use
 * DoublePlayer in their names but read and write the d_player fields one to one.
 */
package com.velbezo.allsport.db;

public class Model_DB_Tournament_Double_Player {
    String d_player_group_id,d_player_id_1, d_player_id_2, d_player_name;

    public Model_DB_Tournament_Double_Player() {
        super();
    }

    /**
     * The group id is the third argument, after both player ids, even though it is declared first;
     * swapping arguments compiles because all four are Strings.
     */
    public Model_DB_Tournament_Double_Player(String d_player_id_1, String d_player_id_2, String d_player_group_id, String d_player_name) {
        this.d_player_group_id = d_player_group_id;
        this.d_player_id_1 = d_player_id_1;
        this.d_player_id_2 = d_player_id_2;
        this.d_player_name = d_player_name;
    }

    public String getDoublePlayer_group_id() {
        return d_player_group_id;
    }

    public void setDoublePlayer_group_id(String d_player_group_id) {
        this.d_player_group_id = d_player_group_id;
    }

    public String getDoublePlayer_id_1() {
        return d_player_id_1;
    }

    public void setDoublePlayer_id_1(String d_player_id_1) {
        this.d_player_id_1 = d_player_id_1;
    }

    public String getDoublePlayer_id_2() {
        return d_player_id_2;
    }

    public void setDoublePlayer_id_2(String d_player_id_2) {
        this.d_player_id_2 = d_player_id_2;
    }

    public String getDoublePlayer_name() {
        return d_player_name;
    }

    public void setDoublePlayer_name(String d_player_name) {
        this.d_player_name = d_player_name;
    }
}
