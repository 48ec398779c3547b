/*
 * Declares branch access: a LiveData list of stored branches, saving a downloaded versioned branch
 * set, and fetching branches for a version.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsBranchInfoVo;
import com.quadadex.coffee.models.WsBranchVersionVo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BranchRepository {

    LiveData<List<WsBranchInfoVo>> getBranchInfoList();
    void save(WsBranchVersionVo branchVersionVo);
    Observable<WsBranchVersionVo> downloadAll(Long version);

}
