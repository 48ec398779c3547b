package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsLoyalProductInfoVo;
import com.quadadex.coffee.storage.DunkinLoyalProduct;

/**
 * Provides methods for easy conversion between {@link DunkinLoyalProduct} and
 * {@link WsLoyalProductInfoVo}.
 */
public class LoyalMapper {

    /**
     * Converts a {@link WsLoyalProductInfoVo} to {@link DunkinLoyalProduct} to save it into local database.
     * @param infoVo the {@link WsLoyalProductInfoVo} to convert.
     * @return the corresponding {@link DunkinLoyalProduct}.
     */
    public static DunkinLoyalProduct toLoyalProductFrom(WsLoyalProductInfoVo infoVo){
        // Field names differ between the two types: getOrder goes to orderLoyal, and getOffsetV
        // and getOffsetH go to offsetv and offseth.
        DunkinLoyalProduct loyalProduct = new DunkinLoyalProduct();
        loyalProduct.idProduct = infoVo.getIdProduct();
        loyalProduct.orderLoyal = infoVo.getOrder();
        loyalProduct.plu = infoVo.getPlu();
        loyalProduct.points = infoVo.getPoints();
        loyalProduct.title = infoVo.getTitle();
        loyalProduct.imgMain = infoVo.getImgMain();
        loyalProduct.imgBack = infoVo.getImgBack();
        loyalProduct.imgNew = infoVo.getImgNew();
        loyalProduct.offsetv = infoVo.getOffsetV();
        loyalProduct.offseth = infoVo.getOffsetH();
        return loyalProduct;
    }

    /**
     * Converts a {@link DunkinLoyalProduct} from local database to {@link WsLoyalProductInfoVo}.
     * @param loyalProduct the {@link DunkinLoyalProduct} to convert.
     * @return the corresponding {@link WsLoyalProductInfoVo}.
     */
    public static WsLoyalProductInfoVo fromLoyalProductTo(DunkinLoyalProduct loyalProduct){
        // Arguments must stay in the constructor's order. Swapping the two offsets, or order and
        // points, would still compile.
        return new WsLoyalProductInfoVo(
                loyalProduct.idProduct,
                loyalProduct.orderLoyal,
                loyalProduct.plu,
                loyalProduct.points,
                loyalProduct.title,
                loyalProduct.imgMain,
                loyalProduct.imgBack,
                loyalProduct.imgNew,
                loyalProduct.offsetv,
                loyalProduct.offseth
        );
    }
}
