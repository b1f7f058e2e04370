/*
 * Request body holding a pallet code, part ID, length and warehouse code as strings, plus a list
 * of IDS, on top of the inherited ticket.
 */
package cn.lorleria.yd.print.entity.DoNewPallet;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

import java.util.List;

public class DoNewPalletRequest extends BaseRequestEntity {

    private String PCode;
    private String PartID;
    /**
     * Kept as a string, so no numeric check happens here.
     */
    private String Length;
    private String WHCode;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show up in
     * this request.
     */
    private List<String> IDS;

    public String getPCode() {
        return PCode;
    }

    public void setPCode(String PCode) {
        this.PCode = PCode;
    }

    public List<String> getIDS() {
        return IDS;
    }

    public void setIDS(List<String> IDS) {
        this.IDS = IDS;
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
}
