/*
 * Carries one raw receipt number for a receipt-detail load, on top of BaseRequestEntity; the value
 * is stored unchanged and is null until set.
 */
package cn.lorleria.yd.print.entity.LoadRawReceiptDetail;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class LoadRawReceiptDetailRequest extends BaseRequestEntity {

    private String RawReceiptNo;

    public String getRawReceiptNo() {
        return RawReceiptNo;
    }

    public void setRawReceiptNo(String rawReceiptNo) {
        RawReceiptNo = rawReceiptNo;
    }
}
