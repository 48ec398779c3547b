package com.quadadex.coffee.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/*
Dao (data access object).
In this class, specify SQL queries and associate them with method calls. The compiler checks the SQL and generates queries from convenience annotations for common queries, such as @Insert.
*/

@Dao
public interface ClientDao {
    /**
     * LIKE treats "%" and "_" in the arguments as wildcards. SQLite LIKE ignores ASCII case.
     * Several matches return an unspecified one, and no match returns null.
     */
    @Query("SELECT * FROM dunkinclient WHERE name LIKE :name AND " +
           "surname LIKE :surname LIMIT 1")
    DunkinClient findByName(String name, String surname);

    @Insert
    void insertAll(DunkinClient... clients);

    @Update
    void update(DunkinClient client);

    @Delete
    void delete(DunkinClient client);

    @Query("DELETE FROM dunkinclient")
    void deleteAll();

    /**
     * With no ORDER BY, which client is returned among several rows is unspecified. The LiveData
     * holds null when the table is empty.
     */
    @Query("SELECT * FROM dunkinclient LIMIT 1")
    LiveData<DunkinClient> get();

    /**
     * Unlike get(), this runs synchronously on the calling thread and returns a plain List.
     */
    @Query("SELECT * FROM dunkinclient WHERE idTable IN (:userIds)")
    List<DunkinClient> loadAllByIds(int[] userIds);
}
