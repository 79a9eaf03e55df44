/*
 * Holds one notification row in memory as plain values, with no logic or checks of its own. A
 * caller fills it either through the thirteen-argument constructor or through the setters after
 * the no-argument constructor, and reads it back through the getters. Every value except id is
 * kept as a String exactly as given, so callers do any parsing or comparing of dates, read flags
 * and ids.
 */
package com.velbezo.allsport.db;

/**
 * One notification of a group (Notification_Details table): the server's notification id, the
 * group's type id and sub name, date, title, message, read flag, the other user (id, child type,
 * name, image, location) and the key values the notification's actions send back.
 */
public class Model_DB_NotificationDetails {
    /**
     * Local row key. Neither constructor sets it, so it stays 0 until setId is called, for example
     * after the row has been read back.
     */
    int id;
    /**
     * These fields are package-private, so code in the same package can read and write them
     * directly without going through the setters.
     */
    String notId, typeId, subName, dateTime, title, msg, readFlag, otherId, otherChildType, otherName, otherImage, otherLoc, keyValues;

    /**
     * super() only runs Object's constructor, so every String starts null and id starts at 0.
     */
    public Model_DB_NotificationDetails() {
        super();
    }

    /**
     * Arguments are assigned in the order given. Because all of them are Strings, a call that
     * swaps two of them, such as title and msg, still compiles and stores each value in the
     * other's field.
     */
    public Model_DB_NotificationDetails(String notId, String typeId, String subName, String dateTime, String title, String msg, String readFlag, String otherId, String otherChildType, String otherName, String otherImage, String otherLoc, String keyValues) {
        this.notId = notId;
        this.typeId = typeId;
        this.subName = subName;
        this.dateTime = dateTime;
        this.title = title;
        this.msg = msg;
        this.readFlag = readFlag;
        this.otherId = otherId;
        this.otherChildType = otherChildType;
        this.otherName = otherName;
        this.otherImage = otherImage;
        this.otherLoc = otherLoc;
        this.keyValues = keyValues;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotId() {
        return notId;
    }

    public void setNotId(String notId) {
        this.notId = notId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherChildType() {
        return otherChildType;
    }

    public void setOtherChildType(String otherChildType) {
        this.otherChildType = otherChildType;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherImage() {
        return otherImage;
    }

    public void setOtherImage(String otherImage) {
        this.otherImage = otherImage;
    }

    public String getOtherLoc() {
        return otherLoc;
    }

    public void setOtherLoc(String otherLoc) {
        this.otherLoc = otherLoc;
    }

    public String getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }
}
