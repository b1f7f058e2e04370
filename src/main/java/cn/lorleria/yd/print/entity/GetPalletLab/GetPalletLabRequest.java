/*
 * Carries one pallet id for a pallet-label request, on top of BaseRequestEntity; the id is stored
 * exactly as set.
 */
package cn.lorleria.yd.print.entity.GetPalletLab;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class GetPalletLabRequest extends BaseRequestEntity {

    private String PalletID;

    public String getPalletID() {
        return PalletID;
    }

    public void setPalletID(String palletID) {
        PalletID = palletID;
    }
}
