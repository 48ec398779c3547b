package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Interfaccia di accesso dati
 */
@Dao
public interface OfferDao {

    /**
     * Aggiunge uno o piu' elementi
     * @param offers oggetti offerte da inserire
     */
    @Insert
    void insert(DunkinOffer... offers);

    /**
     * Cancella un elemento
     * @param offer oggetto offerta da cancellare
     */
    @Delete
    void delete(DunkinOffer offer);

    /**
     * Cancella tutti gli elementi
     */
    @Query("DELETE FROM DunkinOffer")
    void deleteAll();

    /**
     * Recupera tutti gli elementi
     * @return lista di oggetti offerte presenti
     */
    @Query("SELECT * FROM DunkinOffer ORDER BY `order`")
    LiveData<List<DunkinOffer>> getAll();

    /**
     * Recupera le offerte per prodotto
     * @param productTerm termine del prodotto
     * @param condition condizione di ricerca
     * @return lista di oggetti offerte
     */
    @Query("SELECT * FROM DunkinOffer WHERE type = :productTerm AND categories LIKE :condition ORDER BY `order`")
    LiveData<List<DunkinOffer>> getAllByProduct(String productTerm, String condition);

    /**
     * Recupera le offerte per tipo
     * @param type tipo di offerta
     * @return lista di oggetti offerte
     */
    @Query("SELECT * FROM DunkinOffer WHERE type = :type ORDER BY `order`")
    LiveData<List<DunkinOffer>> getAllByType(String type);
}
