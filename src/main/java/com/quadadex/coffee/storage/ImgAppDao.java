/*
 * Room DAO for the image table: bulk insert, wiping the table, an observable single-row lookup by
 * type and a blocking list lookup by type.
 */
package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ImgAppDao {
    @Insert
    void insert(DunkinImgApp... imgsApp);

    @Query("DELETE FROM DunkinImgApp")
    void deleteAll();

    /**
     * Holds null while no image of that type is stored.
     */
    @Query("SELECT * FROM DunkinImgApp WHERE type = :type LIMIT 1")
    LiveData<DunkinImgApp> getByType(String type);

    /**
     * Blocking read; must run off the main thread.
     */
    @Query("SELECT * FROM DunkinImgApp WHERE type = :type")
    List<DunkinImgApp> getAllByType(String type);
}
