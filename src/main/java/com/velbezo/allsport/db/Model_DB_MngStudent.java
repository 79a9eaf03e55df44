/*
 * Holds five String values for one entry (two ids, a name, and a subgroup label with its id), each
 * with a getter and setter and no other logic.
 */
package com.velbezo.allsport.db;

public class Model_DB_MngStudent {
    /**
     * studentid and student_userId are separate values; nothing here links or checks one against
     * the other.
     */
    String studentid;
    String student_userId;
    String studentName;
    String studentSubgroup;
    String studentSubGrupId;


    /**
     * Leaves all five fields null.
     */
    public Model_DB_MngStudent(){
    }

    /**
     * The parameters stuSubGrup and StudentSubGrupId fill studentSubgroup and studentSubGrupId in
     * that order, label before id, so callers must not swap the last two arguments.
     */
    public Model_DB_MngStudent(String studentid,String student_userId,String studentName,String stuSubGrup,String StudentSubGrupId){
        this.studentid =studentid;
        this.student_userId = student_userId;
        this.studentName = studentName;
        this.studentSubgroup = stuSubGrup;
        this.studentSubGrupId = StudentSubGrupId;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudent_userId() {
        return student_userId;
    }

    public void setStudent_userId(String student_userId) {
        this.student_userId = student_userId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentSubgroup() {
        return studentSubgroup;
    }

    public void setStudentSubgroup(String studentSubgroup) {
        this.studentSubgroup = studentSubgroup;
    }

    public String getStudentSubGrupId() {
        return studentSubGrupId;
    }

    public void setStudentSubGrupId(String studentSubGrupId) {
        this.studentSubGrupId = studentSubGrupId;
    }
}
