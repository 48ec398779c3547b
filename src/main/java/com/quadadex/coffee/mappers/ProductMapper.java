package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsProductInfoVo;
import com.quadadex.coffee.storage.DunkinProduct;

/**
 * Provides methods for easy conversion between {@link DunkinProduct} and
 * {@link WsProductInfoVo}.
 */
public class ProductMapper {

    /**
     * Converts a {@link WsProductInfoVo} to {@link DunkinProduct} to save it into local database.
     * @param infoVo the {@link WsProductInfoVo} to convert.
     * @return the corresponding {@link DunkinProduct}.
     */
    public static DunkinProduct toProductFrom(WsProductInfoVo infoVo){
        // There is no null check, so a null input throws. Each getter maps to the field of the
        // same meaning.
        DunkinProduct product = new DunkinProduct();
        product.idProduct = infoVo.getIdProduct();
        product.type = infoVo.getType();
        product.title = infoVo.getTitle();
        product.subtitle = infoVo.getSubtitle();
        product.img = infoVo.getImg();
        product.ico = infoVo.getIco();
        product.desc = infoVo.getDesc();
        product.parent = infoVo.getParent();
        product.bestSeller = infoVo.getBestSeller();
        product.category = infoVo.getCategory();
        product.urlAlergenos = infoVo.getUrlAlergenos();
        return product;
    }

    /**
     * Converts a {@link DunkinProduct} from local database to {@link WsProductInfoVo}.
     * @param product the {@link DunkinProduct} to convert.
     * @return the corresponding {@link WsProductInfoVo}.
     */
    public static WsProductInfoVo fromProductTo(DunkinProduct product){
        // The twelfth constructor argument is always null for products read from the local
        // database.
        return new WsProductInfoVo(
                product.idProduct,
                product.type,
                product.title,
                product.subtitle,
                product.img,
                product.ico,
                product.desc,
                product.parent,
                product.bestSeller,
                product.category,
                product.urlAlergenos,
                null
        );
    }
}
