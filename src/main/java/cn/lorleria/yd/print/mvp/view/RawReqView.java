/*
 * View callbacks for three raw request calls: loading the request detail, loading the detail for a
 * code, and submitting. Each has a success method that receives the whole BaseEntity envelope and
 * a Fail method that receives a message string only.
 */
package cn.lorleria.yd.print.mvp.view;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitResponse;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;
import cn.lorleria.yd.print.mvp.BaseView;

public interface RawReqView extends BaseView{
    void LoadRawReqDetailCallback(BaseEntity<LoadRawReqDetailResponse> baseEntity);

    void LoadRawReqDetailFailCallback(String msg);

    void LoadRawReqCodeDetailCallback(BaseEntity<LoadRawReqCodeDetailResponse> baseEntity);

    void LoadRawReqCodeDetailFailCallback(String msg);

    void DoRawReqSubmitCallback(BaseEntity<DoRawReqSubmitResponse> baseEntity);

    void DoRawReqSubmitFailCallback(String msg);
}
