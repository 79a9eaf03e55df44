/*
 * Carries one booked slot record as a flat set of text fields plus an integer id. The fields cover
 * who booked it, the slot's name, date, start, end, price and location, the order reference, three
 * invoice parts, and groups of rating and dispute values. It performs no logic: each getter
 * returns the field as last stored and each setter replaces it without checks. An instance is
 * filled either by the 27-argument constructor in one step or field by field through setters after
 * the no-argument constructor.
 */
package com.velbezo.allsport.db;

public class Model_DB_SlotBooked {
    /**
     * The integer id is the only field outside the 27-argument constructor; it stays 0 after
     * either constructor until setId assigns it.
     */
    int id;
    /**
     * Slot, booker, order and invoice values are all kept as text, so a price or date arrives
     * exactly as it was written, and any arithmetic or date comparison needs the caller to parse
     * it first; the three invoice parts are stored side by side and never joined here.
     */
    String byFor, sId, sName, sDate, sStart, sEnd, sPrice, sLoc, sBookerId, sBookerName, sBookerType, sBookerImage, sOrderId, sBookingDate,
            invoiceP1, invoicep2, invoicep3;
    /**
     * Rating values are text too, so a score such as 4 is held as the string "4" and must be
     * parsed before any arithmetic.
     */
    String showRD, rateAct, ratePoints, rateComment;
    /**
     * Dispute values keep their own date and status strings apart from the booking values, so
     * updating a dispute through these setters leaves sBookingDate and sDate untouched.
     */
    String disputeAct, disputeDate, disputeComment, disputeStatus, disputeAllSPdate, disputeAllSPres;

    /**
     * Leaves every String field null and id at 0; code reading such an instance before the setters
     * run gets null back from each String getter.
     */
    public Model_DB_SlotBooked() {
        super();
    }

    /**
     * Arguments map one to one onto fields in declaration order, from byFor through
     * disputeAllSPres; since all 27 are Strings, swapping two of them still compiles and stores
     * the values in the wrong fields, so callers must keep this exact order.
     */
    public Model_DB_SlotBooked(String byFor, String sId, String sName, String sDate, String sStart, String sEnd, String sPrice, String sLoc,
                               String sBookerId, String sBookerName, String sBookerType, String sBookerImage, String sOrderId, String sBookingDate,
                               String invoiceP1, String invoicep2, String invoicep3, String showRD, String rateAct, String ratePoints, String rateComment,
                               String disputeAct, String disputeDate, String disputeComment, String disputeStatus, String disputeAllSPdate, String disputeAllSPres) {
        this.byFor = byFor;
        this.sId = sId;
        this.sName = sName;
        this.sDate = sDate;
        this.sStart = sStart;
        this.sEnd = sEnd;
        this.sPrice = sPrice;
        this.sLoc = sLoc;
        this.sBookerId = sBookerId;
        this.sBookerName = sBookerName;
        this.sBookerType = sBookerType;
        this.sBookerImage = sBookerImage;
        this.sOrderId = sOrderId;
        this.sBookingDate = sBookingDate;
        this.invoiceP1 = invoiceP1;
        this.invoicep2 = invoicep2;
        this.invoicep3 = invoicep3;
        this.showRD = showRD;
        this.rateAct = rateAct;
        this.ratePoints = ratePoints;
        this.rateComment = rateComment;
        this.disputeAct = disputeAct;
        this.disputeDate = disputeDate;
        this.disputeComment = disputeComment;
        this.disputeStatus = disputeStatus;
        this.disputeAllSPdate = disputeAllSPdate;
        this.disputeAllSPres = disputeAllSPres;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getByFor() {
        return byFor;
    }

    public void setByFor(String byFor) {
        this.byFor = byFor;
    }

    /**
     * Accessor names keep the field name's lowercase first letter after get or set, so sId is
     * reached through getsId and setsId rather than a capitalized form.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getsStart() {
        return sStart;
    }

    public void setsStart(String sStart) {
        this.sStart = sStart;
    }

    public String getsEnd() {
        return sEnd;
    }

    public void setsEnd(String sEnd) {
        this.sEnd = sEnd;
    }

    public String getsPrice() {
        return sPrice;
    }

    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }

    public String getsLoc() {
        return sLoc;
    }

    public void setsLoc(String sLoc) {
        this.sLoc = sLoc;
    }

    public String getsBookerId() {
        return sBookerId;
    }

    public void setsBookerId(String sBookerId) {
        this.sBookerId = sBookerId;
    }

    public String getsBookerName() {
        return sBookerName;
    }

    public void setsBookerName(String sBookerName) {
        this.sBookerName = sBookerName;
    }

    public String getsBookerType() {
        return sBookerType;
    }

    public void setsBookerType(String sBookerType) {
        this.sBookerType = sBookerType;
    }

    public String getsBookerImage() {
        return sBookerImage;
    }

    public void setsBookerImage(String sBookerImage) {
        this.sBookerImage = sBookerImage;
    }

    public String getsOrderId() {
        return sOrderId;
    }

    public void setsOrderId(String sOrderId) {
        this.sOrderId = sOrderId;
    }

    public String getsBookingDate() {
        return sBookingDate;
    }

    public void setsBookingDate(String sBookingDate) {
        this.sBookingDate = sBookingDate;
    }

    public String getInvoiceP1() {
        return invoiceP1;
    }

    public void setInvoiceP1(String invoiceP1) {
        this.invoiceP1 = invoiceP1;
    }

    public String getInvoicep2() {
        return invoicep2;
    }

    public void setInvoicep2(String invoicep2) {
        this.invoicep2 = invoicep2;
    }

    public String getInvoicep3() {
        return invoicep3;
    }

    public void setInvoicep3(String invoicep3) {
        this.invoicep3 = invoicep3;
    }

    public String getShowRD() {
        return showRD;
    }

    public void setShowRD(String showRD) {
        this.showRD = showRD;
    }

    public String getRateAct() {
        return rateAct;
    }

    public void setRateAct(String rateAct) {
        this.rateAct = rateAct;
    }

    public String getRatePoints() {
        return ratePoints;
    }

    public void setRatePoints(String ratePoints) {
        this.ratePoints = ratePoints;
    }

    public String getRateComment() {
        return rateComment;
    }

    public void setRateComment(String rateComment) {
        this.rateComment = rateComment;
    }

    public String getDisputeAct() {
        return disputeAct;
    }

    public void setDisputeAct(String disputeAct) {
        this.disputeAct = disputeAct;
    }

    public String getDisputeDate() {
        return disputeDate;
    }

    public void setDisputeDate(String disputeDate) {
        this.disputeDate = disputeDate;
    }

    public String getDisputeComment() {
        return disputeComment;
    }

    public void setDisputeComment(String disputeComment) {
        this.disputeComment = disputeComment;
    }

    public String getDisputeStatus() {
        return disputeStatus;
    }

    public void setDisputeStatus(String disputeStatus) {
        this.disputeStatus = disputeStatus;
    }

    public String getDisputeAllSPdate() {
        return disputeAllSPdate;
    }

    public void setDisputeAllSPdate(String disputeAllSPdate) {
        this.disputeAllSPdate = disputeAllSPdate;
    }

    public String getDisputeAllSPres() {
        return disputeAllSPres;
    }

    public void setDisputeAllSPres(String disputeAllSPres) {
        this.disputeAllSPres = disputeAllSPres;
    }
}
