/*
 * View callbacks for loading pallet details and creating a new pallet, each as a success method
 * with the BaseEntity envelope and a Fail method with a message.
 */
package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;
import cn.lorleria.yd.print.mvp.BaseView;

public interface StackNewView extends BaseView{
    void LoadPalletDetailCallback(BaseEntity<LoadPalletDetailResponse> baseEntity);

    void LoadPalletDetailFailCallback(String msg);

    void DoNewPalletCallback(BaseEntity<DoNewPalletResponse> baseEntity);

    void DoNewPalletFailCallback(String msg);
}
