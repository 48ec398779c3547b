/*
 * Contract for splash and carousel images: observed and direct reads from the local cache, a
 * download from the service, and a save that refreshes the cache.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.ListImgAppVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ImgAppRepository {
    LiveData<ListImgAppVo.ImgAppVo> getSplash();

    List<ListImgAppVo.ImgAppVo> getAllSplash();

    Observable<ListImgAppVo> downloadAll(Integer versionImageApp, String code);

    void save(ListImgAppVo listImgAppVo);
}
