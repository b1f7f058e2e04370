/*
 * Receives the tapped raw-request item and its row position from the adapter.
 */
package cn.lorleria.yd.print.adapter.rawreq;

import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;

public interface RawReqCallback {
    void onItemClick(LoadRawReqDetailResponse.RawDetail item, int position);
}
