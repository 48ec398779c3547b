package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.storage.DunkinOffer;
import com.quadadex.coffee.utils.Commons;

/**
 * Provides methods for easy conversion between {@link DunkinOffer} and
 * {@link WsInboxDetailVo}.
 */
public class OfferMapper {

    /**
     * Converts a {@link WsInboxDetailVo} to {@link DunkinOffer} to save it into local database.
     * @param infoVo the {@link WsInboxDetailVo} to convert.
     * @return the corresponding {@link DunkinOffer}.
     */
    public static DunkinOffer toOfferFrom(WsInboxDetailVo infoVo){
        DunkinOffer dunkinOffer = new DunkinOffer();
        dunkinOffer.idOffers = infoVo.getIdInbox();
        dunkinOffer.type = infoVo.getType();
        dunkinOffer.title = infoVo.getTitle();
        dunkinOffer.text = infoVo.getText();
        dunkinOffer.img = infoVo.getImgUrl();
        dunkinOffer.code = infoVo.getCouponCode();
        dunkinOffer.isGold = Boolean.TRUE.equals(infoVo.getGold());
        dunkinOffer.pvp = infoVo.getPvp();
        // The category list is stored as a single string made by Commons.listToString. A null list
        // stays null.
        dunkinOffer.categories = infoVo.getCategories() != null ? Commons.listToString(infoVo.getCategories()) : null;
        dunkinOffer.level = infoVo.getLevel();
        dunkinOffer.fxExpiration = infoVo.getFxExpiration();
        dunkinOffer.order = infoVo.getOrder();

        return dunkinOffer;
    }

    /**
     * Converts a {@link DunkinOffer} from local database to {@link WsInboxDetailVo}.
     * @param dunkinOffer the {@link DunkinOffer} to convert.
     * @return the corresponding {@link WsInboxDetailVo}.
     */
    public static WsInboxDetailVo fromOfferTo(DunkinOffer dunkinOffer){
        // Argument order must match the WsInboxDetailVo constructor.
        return new WsInboxDetailVo(
                dunkinOffer.idOffers,
                dunkinOffer.type,
                dunkinOffer.title,
                dunkinOffer.text,
                dunkinOffer.img,
                dunkinOffer.code,
                Boolean.valueOf(dunkinOffer.isGold),
                dunkinOffer.pvp,
                Commons.stringToList(dunkinOffer.categories),
                dunkinOffer.level,
                dunkinOffer.fxExpiration,
                dunkinOffer.order
        );
    }
}
