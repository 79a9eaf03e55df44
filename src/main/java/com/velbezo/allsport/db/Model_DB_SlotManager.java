package com.velbezo.allsport.db;

/**
 * One day of a slot group in a month: how many slots the day has and how many are booked.
 * Stored in the Slot_Manager table.
 */
public class Model_DB_SlotManager {
    int id;
    String groupId, day, total, booked, month, year;

    public Model_DB_SlotManager() {
        super();
    }

    public Model_DB_SlotManager(String groupId, String day, String total, String booked, String month, String year) {
        this.groupId = groupId;
        this.day = day;
        this.total = total;
        this.booked = booked;
        this.month = month;
        this.year = year;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDay() {
        return day;
    }

    public String getTotal() {
        return total;
    }

    public String getBooked() {
        return booked;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
