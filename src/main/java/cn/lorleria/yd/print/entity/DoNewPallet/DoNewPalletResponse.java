/*
 * Plain data holder for the reply to a new-pallet request: a state flag, a barcode, customer and
 * part details, and the length, quantity and summed-length figures. Unlike the request classes, it
 * does not extend BaseRequestEntity, so it carries no ticket, and it is not Serializable.
 */
package cn.lorleria.yd.print.entity.DoNewPallet;

public class DoNewPalletResponse {

    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean State;
    private String BarCode;
    private String CustName;
    private String PartNo;
    private String PartModelSpec;
    /**
     * Length, Qty and SumLength are strings, so a caller that needs arithmetic on them must parse
     * them first and deal with text that is not a number.
     */
    private String Length;
    private String Qty;
    private String SumLength;

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getPartModelSpec() {
        return PartModelSpec;
    }

    public void setPartModelSpec(String partModelSpec) {
        PartModelSpec = partModelSpec;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getSumLength() {
        return SumLength;
    }

    public void setSumLength(String sumLength) {
        SumLength = sumLength;
    }
}
