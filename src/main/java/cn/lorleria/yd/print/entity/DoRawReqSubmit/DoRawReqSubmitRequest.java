/*
 * Holds the values sent with a raw-request submit call, in addition to whatever BaseRequestEntity
 * holds; each setter overwrites its field and each getter returns it unchanged.
 */
package cn.lorleria.yd.print.entity.DoRawReqSubmit;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class DoRawReqSubmitRequest extends BaseRequestEntity {

    private String RawReqBodyID;
    private String RawWHID;
    /**
     * Kept as text, so nothing here checks that it parses as a number.
     */
    private String Qty;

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

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }
}
