package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsBalanceVo;
import com.quadadex.coffee.storage.DunkinBalance;

/**
 * Provides methods for easy conversion between {@link DunkinBalance} and {@link WsBalanceVo}
 */
public class BalanceMapper {

    /**
     * Converts a {@link DunkinBalance} from local database to {@link WsBalanceVo}.
     * @param dunkinBalance the {@link DunkinBalance} to convert.
     * @return the corresponding {@link WsBalanceVo}.
     */
    public static WsBalanceVo fromBalanceTo(DunkinBalance dunkinBalance){
        // Arguments follow the constructor's order: level, balance, expiration. There is no null
        // check, so a null input throws.
        return new WsBalanceVo(dunkinBalance.level, dunkinBalance.balance, dunkinBalance.expiration);
    }

    /**
     * Converts a {@link WsBalanceVo} to {@link DunkinBalance} to save into local database.
     * @param balanceVo the {@link WsBalanceVo} to convert.
     * @return the corresponding {@link DunkinBalance}.
     */
    public static DunkinBalance toBalanceFrom(WsBalanceVo balanceVo){
        DunkinBalance dunkinBalance = new DunkinBalance();
        dunkinBalance.level = balanceVo.getLevel();
        dunkinBalance.balance = balanceVo.getBalance();
        // The stored expiration comes from getExpirationBalance.
        dunkinBalance.expiration = balanceVo.getExpirationBalance();
        return dunkinBalance;
    }
}
