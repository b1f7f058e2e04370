/*
 * Request body asking for raw-material labels; it names a receipt detail by ID, gives a quantity,
 * and sets how many labels to print, along with the inherited ticket.
 */
package cn.lorleria.yd.print.entity.DoPrintRawLabs;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class DoPrintRawLabsRequest extends BaseRequestEntity {

    /**
     * The quantity is held as text, unlike Count.
     */
    private String Qty;
    private String RawReceiptDetailID;
    /**
     * Starts at 1 and stays there unless setCount is called.
     */
    private int Count = 1;

    public String getRawReceiptDetailID() {
        return RawReceiptDetailID;
    }

    public void setRawReceiptDetailID(String rawReceiptDetailID) {
        RawReceiptDetailID = rawReceiptDetailID;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
