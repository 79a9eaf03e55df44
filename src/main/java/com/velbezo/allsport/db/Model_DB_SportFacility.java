package com.velbezo.allsport.db;

/**
 * One sport facility row: the facility name, a variant of it (null when it has none) and the
 * count the user entered for it.
 */
public class Model_DB_SportFacility {

    String name, variant, count;

    public Model_DB_SportFacility() {
    }

    public Model_DB_SportFacility(String name, String variant, String count) {
        this.name = name;
        this.variant = variant;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
