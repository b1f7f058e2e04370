/*
 * Declares the server calls as Retrofit methods, each returning an RxJava 2 Observable of a
 * BaseEntity envelope around its typed reply. All but CheckUpdate POST a request object,
 * serialized as the JSON body, to a MobileClient.svc operation. CheckUpdate is a GET under
 * Base.svc that sends its two values as query parameters. Paths have no leading slash, so Retrofit
 * resolves them under the path of the base URL that ApiClient sets.
 */
package cn.lorleria.yd.print.net.api;

import cn.lorleria.yd.print.entity.BaseEntity;
import cn.lorleria.yd.print.entity.DismissPallet.DismissPalletRequest;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletRequest;
import cn.lorleria.yd.print.entity.DoNewPallet.DoNewPalletResponse;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsRequest;
import cn.lorleria.yd.print.entity.DoPrintRawLabs.DoPrintRawLabsResponse;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitRequest;
import cn.lorleria.yd.print.entity.DoRawReqSubmit.DoRawReqSubmitResponse;
import cn.lorleria.yd.print.entity.GetPalletLab.GetPalletLabRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletRequest;
import cn.lorleria.yd.print.entity.LoadPallet.LoadPalletResponse;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailRequest;
import cn.lorleria.yd.print.entity.LoadPalletDetail.LoadPalletDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqCodeDetail.LoadRawReqCodeDetailResponse;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailRequest;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;
import cn.lorleria.yd.print.entity.OperatePallet.OperatePalletRequest;
import cn.lorleria.yd.print.entity.UpdateEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@SuppressWarnings("ALL")
public interface ApiCenter {

    /**
     * When subscribed with an ApiCallback, these replies reach onSuccess only if the envelope's
     * status is 1 and its data is present, unless Constant.isUpdate is set.
     */
    @POST("Srv/MobileClient.svc/LoadRawReceiptDetail")
    Observable<BaseEntity<LoadRawReceiptDetailResponse>> LoadRawReceiptDetail(@Body LoadRawReceiptDetailRequest request);

    @POST("Srv/MobileClient.svc/DoPrintRawLabs")
    Observable<BaseEntity<DoPrintRawLabsResponse>> DoPrintRawLabs(@Body DoPrintRawLabsRequest request);

    /**
     * This reply type is shared by the LoadPallet callbacks of both the stack-in and stack-disable
     * views.
     */
    @POST("Srv/MobileClient.svc/LoadPallet")
    Observable<BaseEntity<LoadPalletResponse>> LoadPallet(@Body LoadPalletRequest request);

    @POST("Srv/MobileClient.svc/LoadPalletDetail")
    Observable<BaseEntity<LoadPalletDetailResponse>> LoadPalletDetail(@Body LoadPalletDetailRequest request);

    @POST("Srv/MobileClient.svc/DoNewPallet")
    Observable<BaseEntity<DoNewPalletResponse>> DoNewPallet(@Body DoNewPalletRequest request);

    @POST("Srv/MobileClient.svc/DoRawReqSubmit")
    Observable<BaseEntity<DoRawReqSubmitResponse>> DoRawReqSubmit(@Body DoRawReqSubmitRequest request);

    @POST("Srv/MobileClient.svc/LoadRawReqCodeDetail")
    Observable<BaseEntity<LoadRawReqCodeDetailResponse>> LoadRawReqCodeDetail(@Body LoadRawReqCodeDetailRequest request);

    @POST("Srv/MobileClient.svc/LoadRawReqDetail")
    Observable<BaseEntity<LoadRawReqDetailResponse>> LoadRawReqDetail(@Body LoadRawReqDetailRequest request);

    /**
     * Object data means the reply has no dedicated type, so Gson fills it with generic maps or
     * lists; ApiCallback still needs it non-null for success.
     */
    @POST("Srv/MobileClient.svc/DismissPallet")
    Observable<BaseEntity<Object>> DismissPallet(@Body DismissPalletRequest request);

    /**
     * Reuses the new-pallet response type for the label reply, so both replies share one shape.
     */
    @POST("Srv/MobileClient.svc/GetPalletLab")
    Observable<BaseEntity<DoNewPalletResponse>> GetPalletLab(@Body GetPalletLabRequest request);

    /**
     * Like DismissPallet, its reply carries untyped Object data.
     */
    @POST("Srv/MobileClient.svc/OperatePallet")
    Observable<BaseEntity<Object>> OperatePallet(@Body OperatePalletRequest request);


    //---------------------------------------------------------------------------------------------------------
    @GET("Srv/Base.svc/CheckUpdate")
    Observable<BaseEntity<UpdateEntity>> CheckUpdate(@Query("Code") String code, @Query("Ver") String ver);

}
