/*
 * Holds one asset entry as thirteen strings covering type, parent, id, user type, name, gender,
 * date of birth, image, location, main and other sport, status and remarks, plus an int id.
 * Objects are filled either all at once through the thirteen-argument constructor or field by
 * field through the setters. Getters return the stored values unchanged.
 */
package com.velbezo.allsport.db;

public class Model_DB_InstitutionAssets {
    /**
     * id is not among the constructor parameters and reads 0 until setId is called; assetId is a
     * separate string field.
     */
    int id;
    String assetType, assetParent, assetId, assetUserType, assetName, assetGender, assetDob, assetImage, assetLoc, assetMainSport, assetOtherSport, assetStatus, assetRemarks;

    /**
     * Leaves every string null and id 0.
     */
    public Model_DB_InstitutionAssets() {
    }

    /**
     * All thirteen parameters are strings in field order, so a misplaced argument compiles
     * silently and lands in the wrong field.
     */
    public Model_DB_InstitutionAssets(String assetType, String assetParent, String assetId, String assetUserType, String assetName, String assetGender, String assetDob, String assetImage, String assetLoc, String assetMainSport, String assetOtherSport, String assetStatus, String assetRemarks) {
        this.assetType = assetType;
        this.assetParent = assetParent;
        this.assetId = assetId;
        this.assetUserType = assetUserType;
        this.assetName = assetName;
        this.assetGender = assetGender;
        this.assetDob = assetDob;
        this.assetImage = assetImage;
        this.assetLoc = assetLoc;
        this.assetMainSport = assetMainSport;
        this.assetOtherSport = assetOtherSport;
        this.assetStatus = assetStatus;
        this.assetRemarks = assetRemarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAssetParent() {
        return assetParent;
    }

    public void setAssetParent(String assetParent) {
        this.assetParent = assetParent;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAssetUserType() {
        return assetUserType;
    }

    public void setAssetUserType(String assetUserType) {
        this.assetUserType = assetUserType;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetGender() {
        return assetGender;
    }

    public void setAssetGender(String assetGender) {
        this.assetGender = assetGender;
    }

    /**
     * The date of birth is stored as an unparsed string.
     */
    public String getAssetDob() {
        return assetDob;
    }

    public void setAssetDob(String assetDob) {
        this.assetDob = assetDob;
    }

    public String getAssetImage() {
        return assetImage;
    }

    public void setAssetImage(String assetImage) {
        this.assetImage = assetImage;
    }

    public String getAssetLoc() {
        return assetLoc;
    }

    public void setAssetLoc(String assetLoc) {
        this.assetLoc = assetLoc;
    }

    public String getAssetMainSport() {
        return assetMainSport;
    }

    public void setAssetMainSport(String assetMainSport) {
        this.assetMainSport = assetMainSport;
    }

    public String getAssetOtherSport() {
        return assetOtherSport;
    }

    /**
     * assetOtherSport is a single string, independent of assetMainSport; nothing here relates the
     * two.
     */
    public void setAssetOtherSport(String assetOtherSport) {
        this.assetOtherSport = assetOtherSport;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getAssetRemarks() {
        return assetRemarks;
    }

    public void setAssetRemarks(String assetRemarks) {
        this.assetRemarks = assetRemarks;
    }
}
