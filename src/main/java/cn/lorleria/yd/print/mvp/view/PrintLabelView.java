/*
 * View callbacks for loading receipt details and printing labels; each request has a success
 * method taking the whole BaseEntity envelope and a Fail method taking only a message.
 */
package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsResponse;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;
import cn.lorleria.yd.print.mvp.BaseView;

public interface PrintLabelView extends BaseView{
    void LoadRawReceiptDetailCallback(BaseEntity<LoadRawReceiptDetailResponse> baseEntity);

    void LoadRawReceiptDetailFailCallback(String msg);

    void DoPrintRawLabsCallback(BaseEntity<DoPrintRawLabsResponse> baseEntity);

    void DoPrintRawLabsFailCallback(String msg);
}
