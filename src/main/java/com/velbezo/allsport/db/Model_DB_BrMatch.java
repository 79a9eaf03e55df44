/*
 * Holds one bracket match as nine strings, each with a getter and setter and no parsing or checks:
 * mId, mShow, mStatus, mTournamentId, match_no, mround_id, m_round_no, m_schedued_id and mst.
 */
package com.velbezo.allsport.db;

public class Model_DB_BrMatch {
    String mId;
    String mShow;
    String mStatus;
    String mTournamentId;
    String match_no;
    String mround_id;
    /**
     * m_round_no and mround_id are separate fields, filled from the constructor arguments with the
     * same names.
     */
    String m_round_no;
    String m_schedued_id;
    String mst;
    /**
     * mTournamentId comes before mStatus, and m_Scheduled_id fills m_schedued_id. Positional
     * callers must follow this list rather than the field order, since a swapped string compiles
     * without error.
     */
    public Model_DB_BrMatch( String mId, String mShow,
                            String mTournamentId, String mStatus
                           ,String match_no,String mround_id ,
                             String m_round_no,String m_Scheduled_id,String mst) {
        this.mId = mId;
        this.mShow = mShow;
        this.mStatus = mStatus;
        this.mTournamentId = mTournamentId;
        this.match_no = match_no;
        this.m_round_no = m_round_no;
        this.mround_id = mround_id;
        this.m_schedued_id = m_Scheduled_id;
        this.mst = mst;

    }

    public String getMst() {
        return mst;
    }

    public void setMst(String mst) {
        this.mst = mst;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmShow() {
        return mShow;
    }

    public void setmShow(String mShow) {
        this.mShow = mShow;
    }

    public String getmTournamentId() {
        return mTournamentId;
    }

    public void setmTournamentId(String mTournamentId) {
        this.mTournamentId = mTournamentId;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getMround_id() {
        return mround_id;
    }

    public void setMround_id(String mround_id) {
        this.mround_id = mround_id;
    }

    public String getM_round_no() {
        return m_round_no;
    }

    public void setM_round_no(String m_round_no) {
        this.m_round_no = m_round_no;
    }

    public String getM_schedued_id() {
        return m_schedued_id;
    }

    public void setM_schedued_id(String m_schedued_id) {
        this.m_schedued_id = m_schedued_id;
    }

    public String getMatch_no() {
        return match_no;
    }

    public void setMatch_no(String match_no) {
        this.match_no = match_no;
    }


    /**
     * Declared last, this constructor leaves all nine fields null until the setters fill them.
     */
    public Model_DB_BrMatch() {

    }
}
