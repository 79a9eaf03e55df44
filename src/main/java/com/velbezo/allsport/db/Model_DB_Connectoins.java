/*
 * Holds one connection entry as plain mutable fields: twelve strings, most prefixed friend, plus a
 * connection status, a request message and a connection id, and an int id. Callers either build it
 * in one step through one of the two filled constructors, or start from the empty constructor and
 * use the setters. Getters hand back exactly what was stored, with no conversion or checks.
 */
package com.velbezo.allsport.db;

public class Model_DB_Connectoins {
    /**
     * Every field is package-private, so classes in this package can also read and write them
     * directly without the accessors. The int id is set by no constructor and reads 0 until setId
     * is called; unset strings read null.
     */
    int id;String friendId,friendRootType,friendParentType,friendChildType,
    friendImage,friendName,friendLoc,friendSport,conStatus,reqMessage,conId,friend_is_disp_pp;

    /**
     * Leaves every string null and id 0, so the object has to be filled through the setters
     * afterwards.
     */
    public Model_DB_Connectoins()
    {

    }

    /**
     * All eleven parameters are strings, so a swapped argument still compiles; positions must
     * match the field order shown. This overload leaves friend_is_disp_pp null.
     */
    public Model_DB_Connectoins(String friendId, String friendRootType, String friendParentType, String friendChildType, String friendImage, String friendName, String friendLoc, String friendSport, String conStatus, String reqMessage, String conId) {
        this.friendId = friendId;
        this.friendRootType = friendRootType;
        this.friendParentType = friendParentType;
        this.friendChildType = friendChildType;
        this.friendImage = friendImage;
        this.friendName = friendName;
        this.friendLoc = friendLoc;
        this.friendSport = friendSport;
        this.conStatus = conStatus;
        this.reqMessage = reqMessage;
        this.conId = conId;
    }

    /**
     * Same as the eleven-argument constructor, with friend_is_disp_pp added as the twelfth and
     * last argument.
     */
    public Model_DB_Connectoins(String friendId, String friendRootType, String friendParentType, String friendChildType, String friendImage, String friendName, String friendLoc, String friendSport, String conStatus, String reqMessage, String conId,String friend_is_disp_pp) {
        this.friendId = friendId;
        this.friendRootType = friendRootType;
        this.friendParentType = friendParentType;
        this.friendChildType = friendChildType;
        this.friendImage = friendImage;
        this.friendName = friendName;
        this.friendLoc = friendLoc;
        this.friendSport = friendSport;
        this.conStatus = conStatus;
        this.reqMessage = reqMessage;
        this.conId = conId;
        this.friend_is_disp_pp = friend_is_disp_pp;
    }

    //getter and setter methods

    public int getId() {
        return id;
    }

    /**
     * The only way to give id a value other than 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendRootType() {
        return friendRootType;
    }

    public void setFriendRootType(String friendRootType) {
        this.friendRootType = friendRootType;
    }

    public String getFriendParentType() {
        return friendParentType;
    }

    public void setFriendParentType(String friendParentType) {
        this.friendParentType = friendParentType;
    }

    public String getFriendChildType() {
        return friendChildType;
    }

    public void setFriendChildType(String friendChildType) {
        this.friendChildType = friendChildType;
    }

    public String getFriendImage() {
        return friendImage;
    }

    public void setFriendImage(String friendImage) {
        this.friendImage = friendImage;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendLoc() {
        return friendLoc;
    }

    public void setFriendLoc(String friendLoc) {
        this.friendLoc = friendLoc;
    }

    public String getFriendSport() {
        return friendSport;
    }

    public void setFriendSport(String friendSport) {
        this.friendSport = friendSport;
    }

    public String getConStatus() {
        return conStatus;
    }

    public void setConStatus(String conStatus) {
        this.conStatus = conStatus;
    }

    public String getReqMessage() {
        return reqMessage;
    }

    public void setReqMessage(String reqMessage) {
        this.reqMessage = reqMessage;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    /**
     * Returns null for objects made by the no-argument or eleven-argument constructor unless the
     * setter has been called.
     */
    public String getFriend_is_disp_pp() {
        return friend_is_disp_pp;
    }

    public void setFriend_is_disp_pp(String friend_is_disp_pp) {
        this.friend_is_disp_pp = friend_is_disp_pp;
    }
}
