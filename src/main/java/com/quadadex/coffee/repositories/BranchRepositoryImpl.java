/*
 * Keeps a local copy of the branch list in step with the server. downloadAll fetches a versioned
 * set as an RxJava stream. save turns that set's entries into table rows, which replace the old
 * rows on the executor, and records the version in StateStorage. getBranchInfoList exposes the
 * table as mapped LiveData.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quadadex.coffee.mappers.BranchMapper;
import com.quadadex.coffee.models.WsBranchInfoVo;
import com.quadadex.coffee.models.WsBranchVersionVo;
import com.quadadex.coffee.service.ApiDunkinService;
import com.quadadex.coffee.storage.BranchDao;
import com.quadadex.coffee.storage.DunkinBranch;
import com.quadadex.coffee.storage.StateStorage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

@dagger.Module
public class BranchRepositoryImpl implements BranchRepository {

    private static final String TAG = "BranchRepository";

    private final BranchDao mBranchDao;
    private final ApiDunkinService mService;
    private final StateStorage mStateStorage;
    private final ExecutorService mExecutor;

    @Inject
    public BranchRepositoryImpl(BranchDao branchDao, ApiDunkinService service, StateStorage storage, ExecutorService executorService) {

        mBranchDao = branchDao;
        mService = service;
        mStateStorage = storage;
        mExecutor = executorService;
    }

    @Override
    public LiveData<List<WsBranchInfoVo>> getBranchInfoList() {
        // Never yields null: a null or empty table gives an empty list, and null rows are skipped,
        // e.g. rows [A, null, B] become two items.
        return Transformations.map(mBranchDao.getAll(), dunkinBranches -> {

            List<WsBranchInfoVo> branchInfoVo = new ArrayList<>();
            if (dunkinBranches != null && !dunkinBranches.isEmpty()) {

                for (DunkinBranch dunkinBranch : dunkinBranches) {
                    if (dunkinBranch != null) {
                        branchInfoVo.add(BranchMapper.fromBranchTo(dunkinBranch));
                    }
                }
                return branchInfoVo;
            }
            return branchInfoVo;
        });
    }

    @Override
    public void save(WsBranchVersionVo branchVersionVo) {

        // Nothing is written unless the payload, its version and a non-empty branch list are all
        // present.
        if (branchVersionVo != null) {
            if (branchVersionVo.getVersion() != null) {

                List<WsBranchInfoVo> infoVos = branchVersionVo.getBranchInfoList();
                if (infoVos != null && !infoVos.isEmpty()) {

                    List<DunkinBranch> branches = new ArrayList<>();
                    for (WsBranchInfoVo infoVo : infoVos) {
                        if (infoVo != null) {
                            branches.add(BranchMapper.toBranchFrom(infoVo));
                        }
                    }

                    // If every entry was null, the table is left untouched, but the version below
                    // is still recorded.
                    if (!branches.isEmpty()) {
                        insertAll(branches);
                    }

                    // The version is saved on the calling thread, possibly before the asynchronous
                    // replacement of rows has run.
                    mStateStorage.setVersionBranch(branchVersionVo.getVersion());
                    mStateStorage.saveState();
                }
            }
        }
    }

    private void insertAll(List<DunkinBranch> branches) {
        mExecutor.execute(() -> {
            // Clearing first makes the stored set match the latest download rather than accumulate
            // across versions.
            mBranchDao.deleteAll();
            for (DunkinBranch branch : branches) {
                mBranchDao.insert(branch);
            }
        });
    }

    @Override
    public Observable<WsBranchVersionVo> downloadAll(Long version) {
        // Subscription runs on the io scheduler and emissions arrive on the main thread.
        return mService.getBranches(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
