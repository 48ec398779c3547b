package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsTransactionVo;
import com.quadadex.coffee.storage.DunkinTransaction;

/**
 * Provides methods for easy conversion between {@link DunkinTransaction} and
 * {@link WsTransactionVo}.
 */
public class TransactionMapper {

    /**
     * Converts a {@link DunkinTransaction} from local database to {@link WsTransactionVo}.
     * @param dunkinTransaction the {@link DunkinTransaction} to convert.
     * @return the corresponding {@link WsTransactionVo}.
     */
    public static WsTransactionVo fromTransactionTo(DunkinTransaction dunkinTransaction){
        // Amounts are stored as strings and parsed back to Double. fxOperation is read with
        // Long.parseLong, so it must hold an integer string. Null stays null, and any text that
        // cannot be parsed throws NumberFormatException.
        return new WsTransactionVo(
                dunkinTransaction.statement,
                dunkinTransaction.concept,
                dunkinTransaction.newBalance != null ? Double.parseDouble(dunkinTransaction.newBalance) : null,
                dunkinTransaction.lastBalance != null ? Double.parseDouble(dunkinTransaction.lastBalance) : null,
                dunkinTransaction.accumulated != null ? Double.parseDouble(dunkinTransaction.accumulated) : null,
                dunkinTransaction.pvp != null ? Double.parseDouble(dunkinTransaction.pvp) : null,
                dunkinTransaction.ticket,
                dunkinTransaction.shopName,
                dunkinTransaction.fxOperation != null ? Long.parseLong(dunkinTransaction.fxOperation) : null
        );
    }

    /**
     * Converts a {@link WsTransactionVo} to {@link DunkinTransaction} to save it into local database.
     * @param transactionVo the {@link WsTransactionVo} to convert.
     * @return the corresponding {@link DunkinTransaction}.
     */
    public static DunkinTransaction toTransactionFrom(WsTransactionVo transactionVo){
        DunkinTransaction dunkinTransaction = new DunkinTransaction();
        dunkinTransaction.statement = transactionVo.getStatement();
        dunkinTransaction.concept = transactionVo.getConcept();
        // Double.toString, for example 12.5 becomes "12.5" and ten million becomes "1.0E7".
        // Double.parseDouble reads both forms back.
        dunkinTransaction.newBalance = transactionVo.getNewBalance() != null ? transactionVo.getNewBalance().toString() : null;
        dunkinTransaction.lastBalance = transactionVo.getLastBalance() != null ? transactionVo.getLastBalance().toString() : null;
        dunkinTransaction.accumulated = transactionVo.getAccumulated() != null ? transactionVo.getAccumulated().toString() : null;
        dunkinTransaction.pvp = transactionVo.getPvp() != null ? transactionVo.getPvp().toString() : null;
        dunkinTransaction.ticket = transactionVo.getTicket();
        dunkinTransaction.shopName = transactionVo.getShopName();
        // Stored as the value's string form, which fromTransactionTo parses back with
        // Long.parseLong.
        dunkinTransaction.fxOperation = transactionVo.getFxOperation() != null ? transactionVo.getFxOperation().toString() : null;
        return dunkinTransaction;
    }
}
