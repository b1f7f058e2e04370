/*
 * Response model for a raw request's detail. It holds a header (creator name and order date) and a
 * list of RawDetail line items. Each item carries the supplier's values plus a client-side
 * selected flag that the screen can toggle.
 */
package cn.lorleria.yd.print.entity.LoadRawReqDetail;

import java.util.List;

public class LoadRawReqDetailResponse {
    private String CreateName;
    /**
     * The date is kept as an unparsed string, so its format is whatever the server sent.
     */
    private String OrderDate;
    /**
     * Stays null until a setter or deserializer fills it, so readers should handle a missing list
     * as well as an empty one.
     */
    private List<RawDetail> MRawReqItems;

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public List<RawDetail> getMRawReqItems() {
        return MRawReqItems;
    }

    public void setMRawReqItems(List<RawDetail> MRawReqItems) {
        this.MRawReqItems = MRawReqItems;
    }

    /**
     * One line item of the request. All quantity fields are strings, so any arithmetic on them
     * needs parsing by the caller.
     */
    public static class RawDetail {
        private String RawName;
        private String SupplierName;
        /**
         * Ordered quantity as text. For example, "12" has to be converted before it can be
         * compared with QtyReceived.
         */
        private String Qty;
        private String Unit;
        private String QtyReceived;
        /**
         * Starts false for every item, including ones built by deserialization. The server does
         * not supply this value; only setSelected changes it.
         */
        private boolean selected = false;
        /**
         * Identifies this line within the request, separate from the display fields above.
         */
        private String RawReqBodyID;

        public String getRawReqBodyID() {
            return RawReqBodyID;
        }

        public void setRawReqBodyID(String rawReqBodyID) {
            RawReqBodyID = rawReqBodyID;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getRawName() {
            return RawName;
        }

        public void setRawName(String rawName) {
            RawName = rawName;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getQtyReceived() {
            return QtyReceived;
        }

        public void setQtyReceived(String qtyReceived) {
            QtyReceived = qtyReceived;
        }
    }
}
