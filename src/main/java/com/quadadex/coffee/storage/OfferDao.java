package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Interfaccia di accesso dati
 */
public interface OfferDao {

    /**
     * Aggiunge uno o piu' elementi
     * @param offers oggetti offerte da inserire
     */
    void insert(DunkinOffer... offers);

    /**
     * Cancella un elemento
     * @param offer oggetto offerta da cancellare
     */
    void delete(DunkinOffer offer);

    /**
     * Cancella tutti gli elementi
     */
    void deleteAll();

    /**
     * Recupera tutti gli elementi
     * @return lista di oggetti offerte presenti
     */
    LiveData<List<DunkinOffer>> getAll();

    /**
     * Recupera le offerte per prodotto
     * @param productTerm termine del prodotto
     * @param condition condizione di ricerca
     * @return lista di oggetti offerte
     */
    LiveData<List<DunkinOffer>> getAllByProduct(String productTerm, String condition);

    /**
     * Recupera le offerte per tipo
     * @param type tipo di offerta
     * @return lista di oggetti offerte
     */
    LiveData<List<DunkinOffer>> getAllByType(String type);
}
