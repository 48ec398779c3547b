/*
 * Pairs a fixed loyalty product with a coupon that can be attached later.
 */
package com.quadadex.coffee.model;

import com.quadadex.coffee.models.WsInboxDetailVo;
import com.quadadex.coffee.models.WsLoyalProductInfoVo;

/**
 * A loyalty product, with the coupon the client already got for it, if any.
 */
public class PointItem {

    private final WsLoyalProductInfoVo product;
    /**
     * Null means no coupon yet; setCoupon(null) returns the item to that state.
     */
    private WsInboxDetailVo coupon;

    public PointItem(WsLoyalProductInfoVo product) {
        this.product = product;
    }

    public WsLoyalProductInfoVo getProduct() {
        return product;
    }

    public WsInboxDetailVo getCoupon() {
        return coupon;
    }

    public void setCoupon(WsInboxDetailVo coupon) {
        this.coupon = coupon;
    }
}
