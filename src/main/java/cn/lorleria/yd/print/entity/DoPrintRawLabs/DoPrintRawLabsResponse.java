/*
 * Data holder for the reply to a raw-label print request. It carries supplier, material, unit,
 * quantity, batch, check time, receipt number and state as strings, plus the list of barcodes that
 * were produced.
 */
package cn.lorleria.yd.print.entity.DoPrintRawLabs;

import java.util.List;

public class DoPrintRawLabsResponse {

    private String SupplierName;
    private String RawName;
    private String Unit;
    private String Qty;
    private String Batch;
    /**
     * Held as text with no parsing, so any date format is up to the producer and the reader.
     */
    private String CheckTime;
    private String RawReceiptNo;
    /**
     * A string here, whereas DoNewPalletResponse uses a boolean for its State, so the two cannot
     * be checked the same way.
     */
    private String State;
    /**
     * Null until set, and the setter keeps the given list by reference rather than copying it.
     */
    private List<String> BarCodes;

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getRawName() {
        return RawName;
    }

    public void setRawName(String rawName) {
        RawName = rawName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public String getRawReceiptNo() {
        return RawReceiptNo;
    }

    public void setRawReceiptNo(String rawReceiptNo) {
        RawReceiptNo = rawReceiptNo;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public List<String> getBarCodes() {
        return BarCodes;
    }

    public void setBarCodes(List<String> barCodes) {
        BarCodes = barCodes;
    }
}
