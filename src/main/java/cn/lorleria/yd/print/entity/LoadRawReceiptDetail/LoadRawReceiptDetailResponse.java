/*
 * Holds a raw-material receipt header (arrival time, number, id, supplier) and its line items as
 * the nested LoadRawReceiptDetailItemResponse type. Header values are text; each item mixes text
 * and numbers, with Qty and QtyPrint as double while QtyIN stays a String, so comparing them takes
 * a parse first. Items also carry a selected flag that starts false and changes only through
 * setSelected. The item list is stored and returned as the same reference and is null until set.
 */
package cn.lorleria.yd.print.entity.LoadRawReceiptDetail;

import java.util.List;

public class LoadRawReceiptDetailResponse {

    // 到货时间
    private String InComeTime;
    // 单号
    private String No;
    // ID
    private String RawReceiptID;
    // 供应商ID
    private String SupplierID;
    // 供应商名称
    private String SupplierName;

    public String getInComeTime() {
        return InComeTime;
    }

    public void setInComeTime(String inComeTime) {
        InComeTime = inComeTime;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getRawReceiptID() {
        return RawReceiptID;
    }

    public void setRawReceiptID(String rawReceiptID) {
        RawReceiptID = rawReceiptID;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    /**
     * Declared after the header accessors but part of the same object; the capital M carries into
     * getMRawReceiptItems and setMRawReceiptItems, giving the JavaBeans property MRawReceiptItems.
     */
    private List<LoadRawReceiptDetailItemResponse> MRawReceiptItems;

    public List<LoadRawReceiptDetailItemResponse> getMRawReceiptItems() {
        return MRawReceiptItems;
    }

    public void setMRawReceiptItems(List<LoadRawReceiptDetailItemResponse> MRawReceiptItems) {
        this.MRawReceiptItems = MRawReceiptItems;
    }

    /**
     * One receipt line with material, batch, unit and quantity values and a per-item selected
     * flag.
     */
    public static class LoadRawReceiptDetailItemResponse {

        // 批次日期时间
        private String BatchDateTime;
        // 数量
        private double Qty;
        // 单位
        private String Unit;
        /**
         * Text, unlike Qty and QtyPrint; a value of "12.5" must be parsed before it can be
         * compared with a Qty of 12.5.
         */
        private String QtyIN;
        /**
         * Primitive double, so an item whose value was never set reads as 0.0 rather than null.
         */
        private double QtyPrint;
        // 原材料ID
        private String RawID;
        // 原材料名称
        private String RawName;
        // 原材料入库单明细ID
        private String RawReceiptDetailID;
        // 批号
        private String Batch;
        // 是否选中
        private boolean selected = false;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getBatch() {
            return Batch;
        }

        public void setBatch(String batch) {
            Batch = batch;
        }

        public String getBatchDateTime() {
            return BatchDateTime;
        }

        public void setBatchDateTime(String batchDateTime) {
            BatchDateTime = batchDateTime;
        }

        /**
         * Returns the primitive, so a quantity of 0.0 cannot be told apart from one never set.
         */
        public double getQty() {
            return Qty;
        }

        public void setQty(double qty) {
            Qty = qty;
        }

        public String getQtyIN() {
            return QtyIN;
        }

        public void setQtyIN(String qtyIN) {
            QtyIN = qtyIN;
        }

        public double getQtyPrint() {
            return QtyPrint;
        }

        public void setQtyPrint(double qtyPrint) {
            QtyPrint = qtyPrint;
        }

        public String getRawID() {
            return RawID;
        }

        public void setRawID(String rawID) {
            RawID = rawID;
        }

        public String getRawName() {
            return RawName;
        }

        public void setRawName(String rawName) {
            RawName = rawName;
        }

        public String getRawReceiptDetailID() {
            return RawReceiptDetailID;
        }

        public void setRawReceiptDetailID(String rawReceiptDetailID) {
            RawReceiptDetailID = rawReceiptDetailID;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }
    }
}
