/*
 * Keeps app images in a local table and refreshes them from the remote service. Reads come from
 * the DAO: the main splash as LiveData and the carousel list synchronously. downloadAll only
 * fetches. A caller must pass its result to save, which converts the non-null images, replaces the
 * whole table on the executor and records the batch's image version in StateStorage.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.ImageMapper;
import com.quadadex.coffee.models.ListImgAppVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.DunkinImgApp;
import com.quadadex.coffee.storage.ImgAppDao;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class ImgAppRepositoryImpl implements ImgAppRepository {
    private static final String TAG = "ImgAppRepository";
    private final ImgAppDao mImgAppDao;
    private final ApiDunkinService mService;
    private final StateStorage mStateStorage;
    private final ExecutorService mExecutor;

    @Inject
    public ImgAppRepositoryImpl(ImgAppDao imgAppDao, ApiDunkinService mService, StateStorage stateStorage, ExecutorService executorService) {
        this.mImgAppDao = imgAppDao;
        this.mService = mService;
        this.mStateStorage = stateStorage;
        this.mExecutor = executorService;
    }

    @Override
    public LiveData<ListImgAppVo.ImgAppVo> getSplash() {
        // Each emission of the "MAIN" row is mapped to a view object. A missing row is passed on
        // as null rather than dropped, so observers must handle null.
        return Transformations.map(mImgAppDao.getByType("MAIN"), (final DunkinImgApp img) -> {
            if (img != null)
                return ImageMapper.fromImageto(img);
            return null;
        });
    }

    @Override
    public List<ListImgAppVo.ImgAppVo> getAllSplash() {
        // Queries synchronously on the calling thread. A null or empty result, or a list of only
        // null rows, gives an empty list, never null.
        final List<DunkinImgApp> cache = mImgAppDao.getAllByType("CARROSEL");
        final List<ListImgAppVo.ImgAppVo> all = new ArrayList<>();
        if (cache != null && !cache.isEmpty())
            for (final DunkinImgApp image : cache)
                if (image != null)
                    all.add(ImageMapper.fromImageto(image));
        return all;
    }

    @Override
    public Observable<ListImgAppVo> downloadAll(final Integer versionImageApp, String cliendCode) {
        // A null code falls back to the client code held in StateStorage.
        if (cliendCode == null) cliendCode = mStateStorage.getClientCode();
        // The request runs on an I/O thread and results arrive on the main thread. Nothing is
        // cached here.
        return mService
                .getImagesApp(versionImageApp, cliendCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void save(ListImgAppVo listImgAppVo) {
        // Without a version the batch is ignored entirely, so no rows are replaced and the stored
        // version stays as it was.
        if (listImgAppVo == null || listImgAppVo.getVersion() == null) return;
        List<ListImgAppVo.ImgAppVo> images = listImgAppVo.getImgAppVoList();
        if (images != null && !images.isEmpty()) {
            final List<DunkinImgApp> cache = new ArrayList<>();
            // Each image is stamped with the batch version and null entries are skipped. For
            // example, three entries with one null give two rows.
            for (ListImgAppVo.ImgAppVo img : images)
                if (img != null)
                    cache.add(ImageMapper.toImageFrom(img, listImgAppVo.getVersion()));

            if (!cache.isEmpty()) {
                // The insert is only queued here. The version below is written and saved right
                // after the task is submitted, before the rows reach the table.
                insertAll(cache);
                mStateStorage.setVersionImageApp(listImgAppVo.getVersion());
                mStateStorage.saveState();
            }
        }
    }

    /**
     * Deletes every row, of every type, then inserts the new batch. Both steps run in one executor
     * task, so the clear always precedes the inserts.
     */
    private void insertAll(final List<DunkinImgApp> imgsApp) {
        mExecutor.execute(() -> {
            mImgAppDao.deleteAll();
            for (DunkinImgApp img : imgsApp) mImgAppDao.insert(img);
        });
    }
}
