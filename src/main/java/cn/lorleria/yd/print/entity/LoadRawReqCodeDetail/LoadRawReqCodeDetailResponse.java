/*
 * Holds what a code-detail lookup returns for one scanned raw-material code: that code's batch and
 * quantity, the material name and unit, and the request body's id, requested and received
 * quantities and warehouse id. Every value, quantities included, is a String, so working out what
 * remains, for example ReqQty "10" minus ReqQtyReceived "4" giving 6, needs parsing first.
 */
package cn.lorleria.yd.print.entity.LoadRawReqCodeDetail;

public class LoadRawReqCodeDetailResponse {

    private String CurrentCodeBatch;
    private String CurrentCodeQty;
    private String RawName;
    private String Unit;
    /**
     * RawReqBodyID and RawWHID share names with fields of the submit request type, so a caller can
     * copy them across when building one.
     */
    private String RawReqBodyID;
    private String ReqQty;
    private String ReqQtyReceived;
    private String RawWHID;

    public String getCurrentCodeBatch() {
        return CurrentCodeBatch;
    }

    public void setCurrentCodeBatch(String currentCodeBatch) {
        CurrentCodeBatch = currentCodeBatch;
    }

    public String getCurrentCodeQty() {
        return CurrentCodeQty;
    }

    public void setCurrentCodeQty(String currentCodeQty) {
        CurrentCodeQty = currentCodeQty;
    }

    public String getRawName() {
        return RawName;
    }

    public void setRawName(String rawName) {
        RawName = rawName;
    }

    public String getRawReqBodyID() {
        return RawReqBodyID;
    }

    public void setRawReqBodyID(String rawReqBodyID) {
        RawReqBodyID = rawReqBodyID;
    }

    public String getRawWHID() {
        return RawWHID;
    }

    public void setRawWHID(String rawWHID) {
        RawWHID = rawWHID;
    }

    public String getReqQty() {
        return ReqQty;
    }

    public void setReqQty(String reqQty) {
        ReqQty = reqQty;
    }

    public String getReqQtyReceived() {
        return ReqQtyReceived;
    }

    public void setReqQtyReceived(String reqQtyReceived) {
        ReqQtyReceived = reqQtyReceived;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
