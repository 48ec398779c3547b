package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.storage.DunkinImgApp;

/**
 * Provides methods for easy conversion between {@link DunkinImgApp} and
 * {@link ListImgAppVo.ImgAppVo}.
 */
public class ImageMapper {

    /**
     * Converts a {@link ListImgAppVo.ImgAppVo} to {@link DunkinImgApp} to save it into local database.
     * @param infoVo the {@link ListImgAppVo.ImgAppVo} to convert.
     * @param version {@link DunkinImgApp#version}.
     * @return the corresponding {@link DunkinImgApp}.
     */
    public static DunkinImgApp toImageFrom(ListImgAppVo.ImgAppVo infoVo, Integer version){
        // version comes from the caller, not from the item, so every image saved in one call gets
        // the same version.
        DunkinImgApp dunkinImgApp = new DunkinImgApp();
        dunkinImgApp.version = version;
        dunkinImgApp.url = infoVo.getUrl();
        dunkinImgApp.urlNew = infoVo.getUrlNew();
        dunkinImgApp.link = infoVo.getLink();
        dunkinImgApp.type = infoVo.getType();

        return dunkinImgApp;
    }

    /**
     * Converts a {@link DunkinImgApp} from local database to {@link ListImgAppVo.ImgAppVo}.
     * @param dunkinImgApp the {@link DunkinImgApp} to convert.
     * @return the corresponding {@link ListImgAppVo.ImgAppVo}.
     */
    public static ListImgAppVo.ImgAppVo fromImageto(DunkinImgApp dunkinImgApp){
        // version is not carried back. The returned item holds only url, link, urlNew and type.
        ListImgAppVo.ImgAppVo imgAppVo = new ListImgAppVo.ImgAppVo();
        imgAppVo.setUrl(dunkinImgApp.url);
        imgAppVo.setLink(dunkinImgApp.link);
        imgAppVo.setUrlNew(dunkinImgApp.urlNew);
        imgAppVo.setType(dunkinImgApp.type);

        return imgAppVo;
    }
}
