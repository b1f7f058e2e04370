/*
 * Receives the tapped pallet item and its row position from StackItemAdapter.
 */
package cn.lorleria.yd.print.adapter.stackdisable;

import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;

public interface StackItemCallback {
    void onItemClick(LoadPalletResponse.PalletDetail item, int position);
}
