/*
 * Request body for loading one raw request's detail. It adds a single RawReqNo string to what
 * BaseRequestEntity carries.
 */
package cn.lorleria.yd.print.entity.LoadRawReqDetail;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class LoadRawReqDetailRequest extends BaseRequestEntity {
    /**
     * Holds the request number exactly as given to the setter. Nothing here checks it for null or
     * empty.
     */
    private String RawReqNo;

    public String getRawReqNo() {
        return RawReqNo;
    }

    public void setRawReqNo(String rawReqNo) {
        RawReqNo = rawReqNo;
    }
}
