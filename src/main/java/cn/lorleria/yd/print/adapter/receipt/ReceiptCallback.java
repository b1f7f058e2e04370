/*
 * Receives the tapped receipt item and its row position from ReceiptAdapter.
 */
package cn.lorleria.yd.print.adapter.receipt;

import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;

public interface ReceiptCallback {
    void onItemClick(LoadRawReceiptDetailResponse.LoadRawReceiptDetailItemResponse item, int position);
}
