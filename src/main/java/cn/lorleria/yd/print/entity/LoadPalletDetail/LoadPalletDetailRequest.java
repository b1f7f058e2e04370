/*
 * Carries a barcode, part id, length and warehouse code for a pallet-detail load, on top of
 * BaseRequestEntity; each value is a plain string stored as set.
 */
package cn.lorleria.yd.print.entity.LoadPalletDetail;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class LoadPalletDetailRequest extends BaseRequestEntity {

    // 条码
    private String Code;
    // 铺单ID
    private String PartID;
    // 长度
    private String Length;
    // 仓库代码
    private String WHCode;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPartID() {
        return PartID;
    }

    public void setPartID(String partID) {
        PartID = partID;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getWHCode() {
        return WHCode;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the assignment would only
     * rewrite the parameter.
     */
    public void setWHCode(String WHCode) {
        this.WHCode = WHCode;
    }
}
