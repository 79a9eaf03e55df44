package com.velbezo.allsport.db;

/**
 * One athletics event of the All_Athletic_Events table: its server id, the option and view names, and whether it is held for men and for women.
 */
public class Model_DB_Athletics {

    String serverId, optionName, viewName, men, women;

    public Model_DB_Athletics(String serverId, String optionName, String viewName, String men, String women) {
        this.serverId = serverId;
        this.optionName = optionName;
        this.viewName = viewName;
        this.men = men;
        this.women = women;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getViewName() {
        return viewName;
    }

    public String getMen() {
        return men;
    }

    public String getWomen() {
        return women;
    }
}
