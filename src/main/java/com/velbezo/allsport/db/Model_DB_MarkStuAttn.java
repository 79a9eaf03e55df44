/*
 * Holds five Strings: stuId, stuName, subGroup, attnStatus and markStatus. It is built with the
 * five-argument constructor in field order or with the no-argument constructor and setters, and no
 * accessor validates or transforms a value.
 */
package com.velbezo.allsport.db;

public class Model_DB_MarkStuAttn {
    String stuId, stuName, subGroup, attnStatus, markStatus;

    public Model_DB_MarkStuAttn() {

    }

    public Model_DB_MarkStuAttn(String stuId, String stuName, String subGroup,
                                String attnStatus, String markStatus) {
        this.stuId = stuId;
        this.stuName = stuName;
        this.subGroup = subGroup;
        this.attnStatus = attnStatus;
        this.markStatus = markStatus;
    }

    /**
     * attnStatus and markStatus are independent fields; setting one never changes the other.
     */
    public String getAttnStatus() {
        return attnStatus;
    }

    public void setAttnStatus(String attnStatus) {
        this.attnStatus = attnStatus;
    }

    public String getMarkStatus() {
        return markStatus;
    }

    public void setMarkStatus(String markStatus) {
        this.markStatus = markStatus;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getSubGroup() {
        return subGroup;
    }

    public void setSubGroup(String subGroup) {
        this.subGroup = subGroup;
    }
}
