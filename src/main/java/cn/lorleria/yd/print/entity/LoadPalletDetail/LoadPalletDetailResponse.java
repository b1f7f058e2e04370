/*
 * Holds one pallet-detail row: id, batch, length, customer, model spec, barcode, part id and
 * warehouse code, all as text, plus a boolean selected flag. The flag starts false and changes
 * only through setSelected, so its state lives with this object alone; copying the other fields
 * into a new object does not carry it over.
 */
package cn.lorleria.yd.print.entity.LoadPalletDetail;

public class LoadPalletDetailResponse {

    // 是否选中
    private boolean selected = false;
    // ID
    private String ID;
    // 批号
    private String Batch;
    // 长度
    private String Length;
    // 客户
    private String CustName;
    /**
     * Model spec text; the matching request type has no such field, so this value arrives only on
     * the response side.
     */
    private String ModelSpec;
    // 条码
    private String BarCode;
    // 铺单ID
    private String PartID;
    // 仓库代码
    private String WHCode;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getModelSpec() {
        return ModelSpec;
    }

    public void setModelSpec(String modelSpec) {
        ModelSpec = modelSpec;
    }

    public String getBatch() {
        return Batch;
    }

    public void setBatch(String batch) {
        Batch = batch;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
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

    public void setWHCode(String WHCode) {
        this.WHCode = WHCode;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
