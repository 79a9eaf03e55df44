/*
 * Holds one team row combining tournament, team, sport, player and owner details as text, with a
 * team type and an owner id. The ten-argument constructor fills every field except teamId, which
 * stays null until setTeamId is called. As a result, id and teamId are separate values that
 * callers set independently. No method derives one field from another.
 */
package com.velbezo.allsport.db;

public class Model_DB_TEAM {
    String towner_id, tteam_type;
    /**
     * Sport and player fields each hold one id and one name, so a single instance carries a single
     * player; several players need several instances.
     */
    String teamTournamentId, id, teamName, tSportId, tSportName, tPlayerId, tPlayerName;
    String teamId;
    String tOwnername;

    public String getTowner_id() {
        return towner_id;
    }

    public void setTowner_id(String towner_id) {
        this.towner_id = towner_id;
    }

    public String getTteam_type() {
        return tteam_type;
    }

    public void setTteam_type(String tteam_type) {
        this.tteam_type = tteam_type;
    }

    public Model_DB_TEAM() {
        super();
    }

    /**
     * The argument order differs from the field declarations: the tournament id comes first and
     * the owner id last, stored in towner_id. Every argument is a String, so two swapped values
     * still compile and land in the wrong fields.
     */
    public Model_DB_TEAM(String tTournamentId, String id, String tName, String tSportId, String tSportName, String tPlayerId, String tPlayerName, String tOwnername, String tteam_type, String owner_id) {
        this.towner_id = owner_id;
        this.tteam_type = tteam_type;
        this.tOwnername = tOwnername;
        this.teamTournamentId = tTournamentId;
        this.id = id;
        this.teamName = tName;
        this.tSportId = tSportId;
        this.tSportName = tSportName;
        this.tPlayerId = tPlayerId;
        this.tPlayerName = tPlayerName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String gettOwnername() {
        return tOwnername;
    }

    public void settOwnername(String tOwnername) {
        this.tOwnername = tOwnername;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamTournamentId() {
        return teamTournamentId;
    }

    public void setTeamTournamentId(String tTournamentId) {
        this.teamTournamentId = tTournamentId;
    }


    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String tName) {
        this.teamName = tName;
    }


    public String gettSportId() {
        return tSportId;
    }

    public void settSportId(String tSportId) {
        this.tSportId = tSportId;
    }

    public String gettSportName() {
        return tSportName;
    }

    public void settSportName(String tSportName) {
        this.tSportName = tSportName;
    }

    public String gettPlayerId() {
        return tPlayerId;
    }

    public void settPlayerId(String tPlayerId) {
        this.tPlayerId = tPlayerId;
    }

    public String gettPlayerName() {
        return tPlayerName;
    }

    public void settPlayerName(String tPlayerName) {
        this.tPlayerName = tPlayerName;
    }


}
