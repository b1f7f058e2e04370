/*
 * View callbacks for loading a pallet, getting a pallet label and operating on a pallet. The label
 * reply reuses the new-pallet response type, and the operate reply carries untyped Object data.
 */
package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.mvp.BaseView;

public interface StackInView extends BaseView {
    void LoadPalletCallback(BaseEntity<LoadPalletResponse> baseEntity);

    void LoadPalletFailCallback(String msg);

    void GetPalletLabCallback(BaseEntity<DoNewPalletResponse> baseEntity);

    void GetPalletLabFailCallback(String msg);

    void OperatePalletCallback(BaseEntity<Object> baseEntity);

    void OperatePalletFailCallback(String msg);
}
