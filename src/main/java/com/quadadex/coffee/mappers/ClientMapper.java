/*
 * Converts the locally stored client entity into two value objects, WsClientDeliveryVo and
 * WsClientInfoVo, and converts WsClientInfoVo back into a new entity. The entity keeps age,
 * birthday, latitude, longitude and hasWifiPermission as text, so the info conversions parse or
 * stringify those fields and map null to null. Latitude, longitude and the wifi flag round-trip
 * exactly through Double and Boolean text.
 */
package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsClientDeliveryVo;
import com.quadadex.coffee.models.WsClientInfoVo;
import com.quadadex.coffee.storage.DunkinClient;

/**
 * Provides methods for easy conversion between {@link DunkinClient}, {@link WsClientDeliveryVo}
 * and {@link WsClientInfoVo}.
 */
public class ClientMapper {

    /**
     * Converts a {@link DunkinClient} from local database to {@link WsClientDeliveryVo}.
     * @param dunkinClient the {@link DunkinClient} to convert.
     * @return the corresponding {@link WsClientDeliveryVo}.
     */
    public static WsClientDeliveryVo fromClientTo(DunkinClient dunkinClient) {
        // Carries only email, pass and idFb from the entity; every other field is left out.
        return new WsClientDeliveryVo(dunkinClient.email, dunkinClient.pass, dunkinClient.idFb);
    }

    /**
     * Converts a {@link DunkinClient} from local database to {@link WsClientInfoVo}.
     * @param dunkinClient the {@link DunkinClient} to convert.
     * @return the corresponding {@link WsClientInfoVo}.
     */
    public static WsClientInfoVo fromClientToClientInfo(DunkinClient dunkinClient){
        // Arguments follow the constructor's positional order, so moving a line silently swaps
        // values of the same type. Long.valueOf and Double.parseDouble throw NumberFormatException
        // on non-numeric stored text such as age "abc". Boolean.valueOf gives true only for "true"
        // in any letter case, so "yes" becomes false.
        return new WsClientInfoVo(
                dunkinClient.name,
                dunkinClient.surname,
                dunkinClient.email,
                dunkinClient.pass,
                dunkinClient.lang,
                dunkinClient.sex,
                dunkinClient.age != null ? Long.valueOf(dunkinClient.age) : null,
                dunkinClient.birthday != null ? Long.valueOf(dunkinClient.birthday) : null,
                dunkinClient.postalCode,
                dunkinClient.city,
                dunkinClient.province,
                dunkinClient.community,
                dunkinClient.country,
                dunkinClient.latitude != null ? Double.parseDouble(dunkinClient.latitude) : null,
                dunkinClient.longitude != null ? Double.parseDouble(dunkinClient.longitude): null,
                dunkinClient.mobilePhone,
                dunkinClient.idFb,
                dunkinClient.tokenFb,
                dunkinClient.picture,
                dunkinClient.hasWifiPermission != null ? Boolean.valueOf(dunkinClient.hasWifiPermission) : null,
                dunkinClient.balance,
                dunkinClient.expirationBalance,
                dunkinClient.deviceId,
                dunkinClient.deviceType,
                dunkinClient.deviceOs,
                dunkinClient.deviceVersionOs,
                dunkinClient.deviceModel,
                dunkinClient.pushId,
                dunkinClient.pushIdOneSignal,
                dunkinClient.appVersion
        );
    }

    /**
     * Converts a {@link WsClientInfoVo} to {@link DunkinClient} to save into local database.
     * @param clientInfoVo the {@link WsClientInfoVo} to convert.
     * @return the corresponding {@link DunkinClient}.
     */
    public static DunkinClient toClientFromClientInfo(WsClientInfoVo clientInfoVo){
        // Every one of the thirty fields that fromClientToClientInfo reads is set below, so a
        // converted client can be turned back into a WsClientInfoVo.
        DunkinClient dunkinClient = new DunkinClient();
        dunkinClient.name = clientInfoVo.getName();
        dunkinClient.surname = clientInfoVo.getSurname();
        dunkinClient.mobilePhone = clientInfoVo.getMobilePhone();
        dunkinClient.email = clientInfoVo.getEmail();
        dunkinClient.pass = clientInfoVo.getPass();
        dunkinClient.lang = clientInfoVo.getLang();
        dunkinClient.sex = clientInfoVo.getSex();
        // Age and birthday are stored as the value object's string forms and read back with
        // Long.valueOf, so that text must be a plain decimal long for the reverse conversion to
        // succeed.
        dunkinClient.age = clientInfoVo.getAgeString();
        dunkinClient.birthday = clientInfoVo.getBirthdayString();
        dunkinClient.postalCode = clientInfoVo.getPostalCode();
        dunkinClient.city = clientInfoVo.getCity();
        dunkinClient.province = clientInfoVo.getProvince();
        dunkinClient.community = clientInfoVo.getCommunity();
        dunkinClient.country = clientInfoVo.getCountry();
        // Double.toString keeps enough digits to parse back to the same double, e.g. 40.4168 is
        // stored as "40.4168" and read back as 40.4168.
        dunkinClient.latitude = clientInfoVo.getLatitude() != null ? clientInfoVo.getLatitude().toString() : null;
        dunkinClient.longitude = clientInfoVo.getLongitude() != null ? clientInfoVo.getLongitude().toString() : null;
        dunkinClient.idFb = clientInfoVo.getIdFb();
        dunkinClient.tokenFb = clientInfoVo.getTokenFb();
        dunkinClient.picture = clientInfoVo.getPicture();
        // Stored as "true" or "false", which Boolean.valueOf in fromClientToClientInfo turns back
        // into the same value.
        dunkinClient.hasWifiPermission = clientInfoVo.getHasWifiPermission() != null ? clientInfoVo.getHasWifiPermission().toString() : null;
        dunkinClient.balance = clientInfoVo.getBalance();
        dunkinClient.expirationBalance = clientInfoVo.getExpirationBalance();
        dunkinClient.deviceId = clientInfoVo.getDeviceId();
        dunkinClient.deviceType = clientInfoVo.getDeviceType();
        dunkinClient.deviceOs = clientInfoVo.getDeviceOs();
        dunkinClient.deviceVersionOs = clientInfoVo.getDeviceVersionOs();
        dunkinClient.deviceModel = clientInfoVo.getDeviceModel();
        dunkinClient.pushId = clientInfoVo.getPushId();
        dunkinClient.pushIdOneSignal = clientInfoVo.getPushIdOneSignal();
        dunkinClient.appVersion = clientInfoVo.getAppVersion();
        return dunkinClient;
    }
}
