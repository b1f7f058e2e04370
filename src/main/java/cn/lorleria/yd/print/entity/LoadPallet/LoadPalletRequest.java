/*
 * Carries a single code string for a pallet load request, added to BaseRequestEntity's contents
 * and stored exactly as set.
 */
package cn.lorleria.yd.print.entity.LoadPallet;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class LoadPalletRequest extends BaseRequestEntity {

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
