/*
 * Request body for a pallet operation. It names the pallet by PalletID, carries a scanned or
 * entered Code, and gives an OperateType string that selects what the server should do.
 */
package cn.lorleria.yd.print.entity.OperatePallet;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class OperatePalletRequest extends BaseRequestEntity {
    private String PalletID;
    private String Code;
    /**
     * Any string is accepted here; no set of allowed values is enforced on the client.
     */
    private String OperateType;

    public String getPalletID() {
        return PalletID;
    }

    public void setPalletID(String palletID) {
        PalletID = palletID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getOperateType() {
        return OperateType;
    }

    public void setOperateType(String operateType) {
        OperateType = operateType;
    }
}
