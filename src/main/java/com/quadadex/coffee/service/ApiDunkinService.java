/*
 * Declares the backend's REST endpoints as a Retrofit interface whose implementation comes from
 * the adapter's getApiService. Each call returns an RxJava Observable emitting the Gson-decoded
 * body, or a Completable for calls whose body is ignored. Many endpoints key on a clientCode path
 * segment. A few also send an Authorization header supplied as-is by the caller. The catalog
 * endpoints take a version number in the path.
 */
package com.quadadex.coffee.service;

import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsBranchVersionVo;
import com.quadadex.coffee.models.WsCheckAppVersionVo;
import com.quadadex.coffee.models.WsCheckedSessionVo;
import com.quadadex.coffee.models.WsClientDeleteVo;
import com.quadadex.coffee.models.WsClientDeliveryVo;
import com.quadadex.coffee.models.WsClientDeviceVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.models.WsClientLoginVo;
import com.quadadex.coffee.models.WsClientRememberPassVo;
import com.quadadex.coffee.models.WsDeliveryVo;
import com.quadadex.coffee.models.WsErrorCodeVo;
import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVersionVo;
import com.quadadex.coffee.models.WsProductInfoVersionVo;
import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.models.WsReportRegisterVo;
import com.quadadex.coffee.models.WsTransactionVo;
import com.quadadex.coffee.models.WsValidateQrVo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiDunkinService {

    /**
     * The JSON array body is decoded into one list emitted once.
     */
    @GET("home/bestseller")
    Observable<List<WsProductInfoVo>> getBestSellers();

    /**
     * Path values are formatted with toString; a null version makes Retrofit throw before any
     * request is sent.
     */
    @GET("loyalProductWs/{version}")
    Observable<WsLoyalProductInfoVersionVo> getLoyalProducts(@Path("version") Long version);

    @GET("branchs/{version}")
    Observable<WsBranchVersionVo> getBranches(@Path("version") Long version);

    /**
     * The Completable completes on a 2xx response and signals an HttpException otherwise; the same
     * holds for the other Completable calls.
     */
    @POST("client/rememberPass")
    Completable rememberPass(@Body WsClientRememberPassVo rememberPassVo);

    @POST("client/loginh")
    Observable<WsClientInfoVo> login(@Body WsClientLoginVo loginVo);

    @POST("client/registerh")
    Observable<WsClientInfoVo> register(@Body WsClientInfoVo clientInfoVo);

    /**
     * The path code and the body's contents are sent separately; nothing here checks that they
     * agree.
     */
    @PUT("client/{clientCode}")
    Completable update(@Path("clientCode") String clientCode, @Body WsClientInfoVo clientInfoVo);

    @GET("client/{clientCode}/checkSession")
    Observable<WsCheckedSessionVo> checkedSession(@Path("clientCode") String clientCode);

    @GET("client/{clientCode}/balance")
    Observable<WsBalanceVo> getBalance(@Path("clientCode") String clientCode);

    @GET("client/{clientCode}/promo")
    Observable<List<WsInboxDetailVo>> getPromos(@Path("clientCode") String clientCode);

    @GET("client/{clientCode}/coupons")
    Observable<List<WsInboxDetailVo>> getCoupons(@Path("clientCode") String clientCode);

    /**
     * The response is decoded by Gson as a single String value.
     */
    @POST("client/device")
    Observable<String> registerDevice(@Body WsClientDeviceVo clientDeviceVo);

    /**
     * Parameter order does not matter; the annotations bind the body and the path segment.
     */
    @PUT("client/{clientCode}/device")
    Completable updateDevice(@Body WsClientDeviceVo clientDeviceVo, @Path("clientCode") String clientCode);

    @GET("client/{clientCode}/promoHome")
    Observable<List<WsInboxDetailVo>> getPromosHome(@Path("clientCode") String clientCode);

    @GET("client/{clientCode}/promoByProduct/{idProduct}")
    Observable<List<WsInboxDetailVo>> getPromoByProduct(@Path("clientCode") String clientCode, @Path("idProduct") Long idProduct);

    /**
     * A null clientCode drops the query entirely, so getImagesApp(3, null) requests
     * home/3/carrosel under the base URL.
     */
    @GET("home/{version}/carrosel")
    Observable<ListImgAppVo> getImagesApp(@Path("version") Integer version, @Query("clientCode") String clientCode);

    /**
     * No body is declared, so Retrofit sends an empty POST body.
     */
    @POST("client/{clientCode}/checkoutBalance/{plu}")
    Observable<WsInboxDetailVo> checkoutBalance(@Path("clientCode") String clientCode, @Path("plu") String plu);

    @POST("homeria/{clientCode}/url")
    Observable<WsDeliveryVo> getDeliveryData(@Path("clientCode") String clientCode, @Body WsClientDeliveryVo clientDeliveryVo);

    /**
     * A raw ResponseBody is emitted undecoded, and the subscriber must close it; a null
     * authorization omits the header.
     */
    @POST("promo/event/{uuid}")
    Observable<ResponseBody> reportPromo(@Header("Authorization") String authorization, @Body WsReportRegisterVo reportVo,
                                         @Path("uuid") String uuid);

    @POST("scan/validate")
    Observable<WsErrorCodeVo> validate(@Header("Authorization") String authorization, @Body WsValidateQrVo validation);

    @GET("products/{version}")
    Observable<WsProductInfoVersionVo> getProducts(@Path("version") Long version);

    @GET("client/{clientCode}/transactions")
    Observable<List<WsTransactionVo>> getTransactions(@Path("clientCode") String clientCode);

    /**
     * The filename String goes through the Gson converter, so it is sent JSON-encoded in a part
     * named FILENAME; the file part carries its own name and headers.
     */
    @Multipart
    @POST("profile/img")
    Observable<ResponseBody> upload(@Header("Authorization") String authorization, @Part("FILENAME") String name,
                                    @Part MultipartBody.Part file);

    /**
     * Both query values are appended to the URL, and a null value leaves its parameter out.
     */
    @GET("client/{clientCode}/appVersion")
    Observable<WsCheckAppVersionVo> checkAppVersion(@Path("clientCode") String clientCode, @Query("appVersion") String appVersion, @Query("deviceOs") String device_os);

    @GET("client/{clientCode}/exportInfo")
    Observable<ResponseBody> exportData(@Path("clientCode") String clientCode);

    /**
     * The coupon segment is filled from idAcus by the annotation name, not the parameter name.
     */
    @GET("client/{clientCode}/coupon/view/{coupon}")
    Observable<ResponseBody> viewCoupon(@Path("clientCode") String clientCode, @Path("coupon") Long idAcus);

    @GET("client/{clientCode}/logout")
    Observable<ResponseBody> logout(@Header("Authorization") String authorization, @Path("clientCode") String clientCode);

    /**
     * The account deletion sends the authorization header and the body together in one POST.
     */
    @POST("client/delete")
    Completable deleteAccount(@Header("Authorization") String authorization, @Body WsClientDeleteVo clientDeleteVo);
}
