/*
 * Carries a raw-request body id and a raw-material barcode for a code-detail lookup, on top of
 * BaseRequestEntity; both are strings stored exactly as set.
 */
package cn.lorleria.yd.print.entity.LoadRawReqCodeDetail;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class LoadRawReqCodeDetailRequest extends BaseRequestEntity {

    private String RawReqBodyID;
    private String RawBarCode;

    public String getRawReqBodyID() {
        return RawReqBodyID;
    }

    public void setRawReqBodyID(String rawReqBodyID) {
        RawReqBodyID = rawReqBodyID;
    }

    public String getRawBarCode() {
        return RawBarCode;
    }

    public void setRawBarCode(String rawBarCode) {
        RawBarCode = rawBarCode;
    }
}
