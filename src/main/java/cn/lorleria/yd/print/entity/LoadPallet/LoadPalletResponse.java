/*
 * Holds a loaded pallet's header values and its list of item lines, each line a PalletDetail with
 * batch, length, barcode, creation time and customer code. All values, lengths and times included,
 * are text, so any arithmetic or date handling happens outside this class. The detail list is kept
 * by reference: the getter returns the same list the setter received, so edits through it change
 * this object.
 */
package cn.lorleria.yd.print.entity.LoadPallet;

import java.util.List;

public class LoadPalletResponse {

    private String PalletID;
    private String CustName;
    private String CreateTime;
    private String Length;
    private String ModelSpec;
    /**
     * The m prefix carries into the accessors as getmPalletDetails and setmPalletDetails, so
     * JavaBeans naming yields the property mPalletDetails; the list is null until set.
     */
    private List<PalletDetail> mPalletDetails;

    public String getModelSpec() {
        return ModelSpec;
    }

    public void setModelSpec(String modelSpec) {
        ModelSpec = modelSpec;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public List<PalletDetail> getmPalletDetails() {
        return mPalletDetails;
    }

    public void setmPalletDetails(List<PalletDetail> mPalletDetails) {
        this.mPalletDetails = mPalletDetails;
    }

    public String getPalletID() {
        return PalletID;
    }

    public void setPalletID(String palletID) {
        PalletID = palletID;
    }

    /**
     * Per-line data; unlike the header it has a customer code but no customer name or model spec.
     */
    public static class PalletDetail {

        private String Batch;
        private String Length;
        private String BarCode;
        private String CreateTime;
        private String CustCode;

        public String getCustCode() {
            return CustCode;
        }

        public void setCustCode(String custCode) {
            CustCode = custCode;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public String getBatch() {
            return Batch;
        }

        public void setBatch(String batch) {
            Batch = batch;
        }

        public String getLength() {
            return Length;
        }

        public void setLength(String length) {
            Length = length;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
