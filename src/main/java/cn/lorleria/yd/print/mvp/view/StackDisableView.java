package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.mvp.BaseView;

public interface StackDisableView extends BaseView{
    void LoadPalletCallback(BaseEntity<LoadPalletResponse> baseEntity);

    void LoadPalletFailCallback(String msg);
    
    /**
     * Besides the server reply, this carries the code of the dismissed pallet, as it was sent.
     */
    void DismissPalletCallback(BaseEntity<Object> baseEntity, String code);

    void DismissPalletFailCallback(String msg);
}
