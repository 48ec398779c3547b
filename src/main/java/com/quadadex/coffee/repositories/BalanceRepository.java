/*
 * Declares the balance operations: two remote calls returned as RxJava streams, and reading,
 * replacing and clearing the locally stored balance.
 */
package com.quadadex.coffee.repositories;

import androidx.lifecycle.LiveData;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.models.WsInboxDetailVo;

import io.reactivex.rxjava3.core.Observable;

public interface BalanceRepository {

    Observable<WsInboxDetailVo> checkout(String clientCode, String pluCode);
    Observable<WsBalanceVo> updateBalance(String clientCode);

    LiveData<WsBalanceVo> getBalance();
    void setBalance(WsBalanceVo wsBalanceVo);
    void deleteBalance();
}
