/*
 * Receives the outcome of a raw-request submit: a success flag, receipt and material details, and
 * an optional list of split barcodes, each held in the nested Disassembly type with its quantity.
 * The list is stored and returned as the same reference, so changes made through
 * getDisassemblyCodes show up in this object. Nothing ties the IsDisassembly flag to the list;
 * each is set on its own.
 */
package cn.lorleria.yd.print.entity.DoRawReqSubmit;

import java.util.List;

public class DoRawReqSubmitResponse {

    /**
     * Defaults to false until setState is called.
     */
    private boolean State;
    private String CheckTime;
    private String Batch;
    private String RawReceiptNo;
    private String RawName;
    private String Unit;
    private String SupplierName;
    private boolean IsDisassembly;
    /**
     * Stays null until setDisassemblyCodes is called, so iterating a freshly built object throws
     * NullPointerException.
     */
    private List<Disassembly> DisassemblyCodes;

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    /**
     * The accessors drop the Is prefix, so under JavaBeans naming this property is disassembly
     * while the field is IsDisassembly.
     */
    public boolean isDisassembly() {
        return IsDisassembly;
    }

    public void setDisassembly(boolean disassembly) {
        IsDisassembly = disassembly;
    }

    public List<Disassembly> getDisassemblyCodes() {
        return DisassemblyCodes;
    }

    public void setDisassemblyCodes(List<Disassembly> disassemblyCodes) {
        DisassemblyCodes = disassemblyCodes;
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

    public String getRawName() {
        return RawName;
    }

    public void setRawName(String rawName) {
        RawName = rawName;
    }

    public String getRawReceiptNo() {
        return RawReceiptNo;
    }

    public void setRawReceiptNo(String rawReceiptNo) {
        RawReceiptNo = rawReceiptNo;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * One split barcode and its quantity, both kept as text.
     */
    public static class Disassembly {

        private String BarCode;
        private String Qty;

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }
    }
}
