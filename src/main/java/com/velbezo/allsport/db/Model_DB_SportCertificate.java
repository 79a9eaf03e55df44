/*
 * Holds one sport certificate record: a local integer id, a server id, and the issuing authority,
 * certificate name and year as text. The year is a String, so it is stored as written and never
 * checked as a number. Values come either from the five-argument constructor or from setters after
 * the no-argument constructor, which leaves the strings null and id 0.
 */
package com.velbezo.allsport.db;

public class Model_DB_SportCertificate {
    int id;
    String serverId;
    String issuingAutority;
    String certificateName;
    String certificateYear;

    public Model_DB_SportCertificate() {
        super();
    }

    public Model_DB_SportCertificate(int id, String serverId, String issuingAuthority, String certificateName, String certificateYear) {
        this.id = id;
        this.serverId = serverId;
        this.issuingAutority = issuingAuthority;
        this.certificateName = certificateName;
        this.certificateYear = certificateYear;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * The authority accessors read and write the field issuingAutority, the same field the
     * constructor assigns from its issuingAuthority argument.
     */
    public String getIssuingAuthority() {
        return issuingAutority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAutority = issuingAuthority;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateYear() {
        return certificateYear;
    }

    public void setCertificateYear(String certificateYear) {
        this.certificateYear = certificateYear;
    }
}
