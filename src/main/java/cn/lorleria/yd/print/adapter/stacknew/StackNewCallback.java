/*
 * Lets the screen react when a row of StackNewAdapter is tapped.
 */
package cn.lorleria.yd.print.adapter.stacknew;

import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;

public interface StackNewCallback {
    void onItemClick(LoadPalletDetailResponse detailResponse, int position);
}
