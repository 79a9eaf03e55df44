/*
 * Holds one fall-of-wicket entry as four Strings: the innings, the player out, the over of the
 * wicket and a total_over value. It is filled either through the four-argument constructor, whose
 * parameters follow the field order, or through the no-argument constructor and setters.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Fall_Of_Wicket {

    String inning, wicket_player, wicket_over,total_over;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public Model_DB_League_Fall_Of_Wicket() {}

    public Model_DB_League_Fall_Of_Wicket(String inning, String wicket_player,
                                          String wicket_over, String total_over) {
        this.inning = inning;
        this.wicket_player = wicket_player;
        this.wicket_over= wicket_over;
        this.total_over= total_over;
    }

    public String getTotal_over() {
        return total_over;
    }

    public void setTotal_over(String total_over) {
        this.total_over = total_over;
    }

    public String getInning() {
        return inning;
    }

    public void setInning(String inning) {
        this.inning = inning;
    }

    public String getWicket_player() {
        return wicket_player;
    }

    public void setWicket_player(String wicket_player) {
        this.wicket_player = wicket_player;
    }

    public String getWicket_over() {
        return wicket_over;
    }

    public void setWicket_over(String wicket_over) {
        this.wicket_over = wicket_over;
    }
}
