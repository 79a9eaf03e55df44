/*
 * Carries one pending schedule row as thirteen Strings that the constructor sets once and the
 * getters then only read.
 */
package com.velbezo.allsport.db;

/**
 * A schedule invitation waiting for an answer (Schedule_Pending_Events): the schedule, the notification it came with and the friend it concerns.
 */
public class Model_DB_SchedulePending {

    /**
     * There are no setters. The fields are package-private, so only code in the same package can
     * change them after construction.
     */
    String objId, notId, dataId, scheduleTitle, scheduleType, actionType, infoType, friendId, friendName, friendType, friendMobile, friendImage, ackTime;

    /**
     * This is the only constructor, so every value must be supplied. Its order matches the field
     * list: the ids first, then the schedule details, then the friend's data, with ackTime last.
     * Pass null where a value is unknown.
     */
    public Model_DB_SchedulePending(String objId, String notId, String dataId, String scheduleTitle, String scheduleType, String actionType, String infoType, String friendId, String friendName, String friendType, String friendMobile, String friendImage, String ackTime) {
        this.objId = objId;
        this.notId = notId;
        this.dataId = dataId;
        this.scheduleTitle = scheduleTitle;
        this.scheduleType = scheduleType;
        this.actionType = actionType;
        this.infoType = infoType;
        this.friendId = friendId;
        this.friendName = friendName;
        this.friendType = friendType;
        this.friendMobile = friendMobile;
        this.friendImage = friendImage;
        this.ackTime = ackTime;
    }

    public String getObjId() {
        return objId;
    }

    public String getNotId() {
        return notId;
    }

    public String getDataId() {
        return dataId;
    }

    public String getScheduleTitle() {
        return scheduleTitle;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendType() {
        return friendType;
    }

    public String getFriendMobile() {
        return friendMobile;
    }

    public String getFriendImage() {
        return friendImage;
    }

    public String getAckTime() {
        return ackTime;
    }
}
