/*
 * Holds the web service addresses as string constants: public base URLs, then package-private
 * relative paths, a header name and two field names. Paths carry placeholders, either named ones
 * in braces such as {clientCode} or positional %s ones, and callers must fill them before a
 * request. Paths have no leading slash, so they append onto a base that ends with a slash.
 */
package com.quadadex.coffee.service;

public class WsConfiguration {
    /**
     * URL de base de WS
     */
    public static final String WSDirUrlBase = "https://api.shop.example/shop/api/v1.0/";
    /**
     * Same text as WSDirUrlBase, so report calls and other calls go to one address; moving the API
     * means changing both constants.
     */
    public static final String WSDirUrlBaseReport = "https://api.shop.example/shop/api/v1.0/";

    /**
     * Separate base on another host; unlike the two API bases it has no version segment in its
     * path.
     */
    public static final String WSDirUrlDelivery = "https://delivery-staging.example/";

    public static final String ImgDirUrlBase = "https://s3-eu-west-1.amazonaws.com/assets.shop.example/";


    /*
     ************************************************************************************************
     * URL de los WS
     ************************************************************************************************
     */
    static final String WSClientDeviceUrl = "client/device";
    /**
     * These fields have no access modifier, so only classes in the service package can read them.
     */
    static final String WSClientLoginUrl = "client/loginh";
    static final String WSClientRegisterUrl = "client/registerh";
    static final String WSUpdateClientRegisterUrl = "client/{clientCode}";
    static final String WSUpdateClientDeviceUrl = "client/{clientCode}/device";
    static final String WSClientDeleteUrl = "client/delete";
    /**
     * Needs two named placeholders, {clientCode} and {plu}, both to be filled by name.
     */
    static final String WSClientCheckoutBalanceUrl = "client/{clientCode}/checkoutBalance/{plu}";

    static final String WSCheckSessionUrl = "client/{clientCode}/checkSession";
    static final String WSLogoutUrl = "client/{clientCode}/logout";

    static final String WSClientBalanceUrl = "client/{clientCode}/balance";
    static final String WSClientExportInfoUrl = "client/{clientCode}/exportInfo";

    static final String WSClientCouponsInboxUrl = "client/{clientCode}/coupons";
    static final String WSClientCouponsInboxUrlView = "client/{clientCode}/coupon/view/{coupon}";

    static final String WSClientInboxUrl = "client/{clientCode}/promo";
    static final String WSClientHomeInboxUrl = "client/{clientCode}/promoHome";
    static final String WSClientInboxProductUrl = "client/{clientCode}/promoByProduct/{idProduct}";
    /**
     * Unlike its neighbours this path takes three positional %s slots filled in order, the first
     * where other paths put {clientCode}; substitution by name would leave it untouched.
     */
    static final String WSClientInboxViewUrl = "client/%s/inbox/view/%s/%s";

    static final String WSClientRememberPassUrl = "client/rememberPass";
    static final String WSClientTransactionUrl = "client/{clientCode}/transactions";

    static final String WSClientAppVersionUrl = "client/{clientCode}/appVersion";
    static final String WSSettingsImgVersionUrl = "home/{version}/carrosel";
    static final String WSProductsUrl = "products/{version}";
    static final String WSLoyalProductsUrl = "loyalProductWs/{version}";
    static final String WSBestSellersUrl = "home/bestseller";
    static final String WSBranchsUrl = "branchs/{version}";

    static final String WSClientQrValidateUrl = "scan/validate";

    /**
     * Report paths mix styles: user, push and coupon take one %s each, while promo takes the named
     * {uuid}.
     */
    static final String WSReportUserUrl = "user/event/%s";
    static final String WSReportDeviceUrl = "device/register";
    static final String WSReportPushUrl = "push/event/%s";
    static final String WSReportPromoUrl = "promo/event/{uuid}";
    static final String WSReportCouponUrl = "coupon/event/%s";

    static final String WSUploadSelfie = "profile/img";

    static final String WSDeliveryUrl = "homeria/{clientCode}/url";

    static final String WSDeliveryFieldEmail = "email";
    static final String WSDeliveryFieldPass = "pass";


    /**
     * Matches the standard HTTP Authorization header name.
     */
    static final String Authorization = "Authorization";
}
