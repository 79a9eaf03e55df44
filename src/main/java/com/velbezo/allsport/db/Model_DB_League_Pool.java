/*
 * Describes one league pool with four Strings: id, name, status and pool_score_format. The
 * four-argument constructor takes them in field order, and the no-argument constructor leaves them
 * null for the setters.
 */
package com.velbezo.allsport.db;

public class Model_DB_League_Pool {

    String pool_id, pool_name, pool_status,pool_score_format;

    public Model_DB_League_Pool() {

    }
    /**
     * Declared before the constructor, but like the other accessors it only returns or replaces
     * the stored String and does not check the format value.
     */
    public String getPool_score_format() {
        return pool_score_format;
    }

    public void setPool_score_format(String pool_score_format) {
        this.pool_score_format = pool_score_format;
    }

    public Model_DB_League_Pool(String pool_id, String pool_name,
                                String pool_status,String pool_score_format) {
        this.pool_id = pool_id;
        this.pool_name = pool_name;
        this.pool_status = pool_status;
        this.pool_score_format= pool_score_format;
    }
    public String getPool_id() {
        return pool_id;
    }
    public void setPool_id(String pool_id) {
        this.pool_id = pool_id;
    }
    public String getPool_name() {
        return pool_name;
    }
    public void setPool_name(String pool_name) {
        this.pool_name = pool_name;
    }
    public String getPool_status() {
        return pool_status;
    }
    public void setPool_status(String pool_status) {
        this.pool_status = pool_status;
    }

}
