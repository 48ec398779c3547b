/*
 * Keeps one shared writable SQLite handle and sends every read and write for the SDK's tables
 * through it: hotspot reports, connection events, connected hotspots, a black list and the hotspot
 * catalogue. Callers get the object from getInstance, which opens the database once. close()
 * releases the handle and clears the singleton, so the next getInstance opens it again. Writers
 * pass values to the Table* helpers or bind them into a compiled INSERT, and readers walk a Cursor
 * column by column into model objects, closing it before returning. Reports and connection rows
 * stored with null location arguments can be completed later by the update methods, which find
 * rows with NULL in column f (reports) or c (connections) and write them back.
 */
package com.ixderio.sdkautowifi._data_base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.util.Log;

import com.ixderio.sdkautowifi._models.ConnectInfoVo;
import com.ixderio.sdkautowifi._models.HotspotWifi;
import com.ixderio.sdkautowifi._models.ReportHotspotInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBService {

    /**
     * Process-wide instance: null until the first getInstance call, and null again after close().
     */
    private static DBService instance;
    private DBOpenHelper dbHelper;
    /**
     * Opened writable once in the constructor and shared by every method. Nothing here reopens it,
     * so a caller holding this object after close() is left with the closed handle and must call
     * getInstance again.
     */
    private SQLiteDatabase sqlDB;

    /**
     * Private so that instances come only from getInstance. Opening the writable database here
     * puts the open cost on the first getInstance call.
     */
    private DBService(Context context) {
        dbHelper = DBOpenHelper.getInstance(context);
        sqlDB = dbHelper.getWritableDatabase();
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and build
     * two helpers. The context is used only when the instance is created; later calls ignore it.
     */
    public static synchronized DBService getInstance(Context context){
        if (instance ==null){
            instance = new DBService(context);
        }
        return instance;
    }

    /**
     * Closes the database handle first, then the helper, then drops the singleton so that
     * getInstance builds a fresh one.
     */
    public synchronized void close() {
        if (sqlDB != null)
            sqlDB.close();

        if (dbHelper != null)
            dbHelper.close();

        instance = null;
    }


    /**
     * Records a report row for currentHotspot; a null hotspot writes nothing and returns false.
     * date must be non-null because it is stored through toString(). accuracy may be null and is
     * then stored as null.
     */
    public boolean setReportHotspot(HotspotWifi currentHotspot, String error, Long date, Double lat, Double lon,
                                    Float accuracy, String city, String postalCode, String province, String country) {
        Long rowId;
        if (currentHotspot != null) {
            currentHotspot.getIdIxderio();
            // Arguments reach insertData in a fixed order: Ixderio id, SSID, BSSID, password, date
            // text, lat, lon, accuracy text, error, then the place names. Reordering them moves
            // every value into a different column.
            rowId = TableReport.insertData(sqlDB, currentHotspot.getIdIxderio(), currentHotspot.getSsid(), currentHotspot.getBssid(),
                    currentHotspot.getPass(), date.toString(), lat, lon, accuracy!=null?accuracy.toString():null, error,
                    city ,  postalCode,  province,  country);

            // A negative row id from insertData counts as a failed insert.
            if(rowId > -1) return true;

        }
        return false;
    }

    /**
     * Fills in stored reports that were saved without a location. Each row whose column f is NULL
     * is read again by id and written back through updateOrInsertData. Columns a to e and i keep
     * their stored text, and the given location and place values replace the rest. Returns true
     * when at least one write-back gives a non-negative id. If no row lacks f, the loop never runs
     * and the result is false.
     */
    public boolean updateReportHotspot(Double lat, Double lon, Float accuracy,
                                    String city, String postalCode, String province, String country) {
        List<Long> repotIdWithNoLocationList = getReportHotspotNoLocationIdList();

        Long rowId= 0L ;
        boolean saved = false;

        if(repotIdWithNoLocationList!= null){
            Cursor cursor;
            for (Long reportid : repotIdWithNoLocationList) {
                String[] reportIdStr = new String[]{String.valueOf(reportid)};
                // The row is fetched again by id so that the columns to keep can be copied from
                // their stored values.
                cursor = TableReport.getData(sqlDB,  "id== ? ", reportIdStr);
                if (cursor.moveToFirst()) {
                    rowId = TableReport.updateOrInsertData(sqlDB,
                            reportid,
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getString(cursor.getColumnIndex("d")),
                            cursor.getString(cursor.getColumnIndex("e")),
                            lat, lon, accuracy!=null?accuracy.toString():null,
                            cursor.getString(cursor.getColumnIndex("i")),
                            city,
                            postalCode,
                            province,
                            country);
                }
                // Closed on every iteration, including when moveToFirst found no row.
                cursor.close();
                if(rowId > -1) saved = true;
            }
        }
        return saved;
    }

    /**
     * Collects the ids of report rows whose column f is NULL. An empty table gives an empty list,
     * never null.
     */
    private List<Long> getReportHotspotNoLocationIdList() {
        List<Long> rta = new ArrayList<>();
        if(!TableReport.isEmpty(sqlDB)){
            // The clause has no placeholders, so null is passed as the argument array.
            Cursor cursor = TableReport.getData(sqlDB,"f IS NULL ",null);
            if(cursor.moveToFirst()) {
                do{
                    rta.add(cursor.getLong(cursor.getColumnIndex("id")));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }

    /**
     * Reads every report row into ReportHotspotInfoVo. Column e is read as a long, f and g as
     * doubles, h as a float, and the rest as text. An empty table returns an empty list without
     * querying.
     */
    public List<ReportHotspotInfoVo> getReportHotspotList(){
        List<ReportHotspotInfoVo> rta = new ArrayList<>();
        if(!TableReport.isEmpty(sqlDB)){
            Cursor cursor;
            cursor = TableReport.getData(sqlDB);

            if(cursor.moveToFirst()) {
                do{
                    rta.add(new ReportHotspotInfoVo(
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getString(cursor.getColumnIndex("d")),
                            cursor.getLong(cursor.getColumnIndex("e")),
                            cursor.getString(cursor.getColumnIndex("i")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getDouble(cursor.getColumnIndex("g")),
                            cursor.getFloat(cursor.getColumnIndex("h")),
                            cursor.getString(cursor.getColumnIndex("j")),
                            cursor.getString(cursor.getColumnIndex("k")),
                            cursor.getString(cursor.getColumnIndex("l")),
                            cursor.getString(cursor.getColumnIndex("m"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rta;
    }

    /**
     * Passes the timestamp to deleteData and returns true whatever that call removed, so the
     * result does not show whether a row matched.
     */
    public boolean deleteReportWifi(Long timestamp) {
        TableReport.deleteData(sqlDB, timestamp);
        return true;
    }

    /**
     * timestamp must be non-null because it is stored through toString(). accuracy may be
     * null and is then stored as null. Returns true when the insert id is not negative.
     */
    public boolean setReportConnection(String type, String action,
                                       Long timestamp,
                                       Double lat, Double lon,Float accuracy,
                                       String city, String postalCode, String province, String country) {
        Long rowId;

        // Connection rows take the timestamp text after the accuracy text. Each Table helper fixes
        // its own argument order, so it differs from setReportHotspot.
        rowId = TableReportConnection.insertData(sqlDB,
                type, action, lat, lon, accuracy!=null?accuracy.toString():null,timestamp.toString(), city, postalCode, province , country);

        return rowId > -1;
    }
    /**
     * Returns true when any connection row has f equal to timestamp. It is false when the table is empty.
     */
    public boolean existReport(Long timestamp) {
        if (!TableReportConnection.isEmpty(sqlDB)) {
            String[] temp = new String[]{String.valueOf(timestamp)};
            // Only whether a first row exists matters. The cursor is closed on both the found and
            // the not-found path.
            Cursor cursor = TableReportConnection.getData(sqlDB, "f== ?", temp);
            if (cursor.moveToFirst()) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Same two-step completion as updateReportHotspot, but for connection rows whose column c is
     * NULL. Columns a, b and f are copied from the stored row, and the location and place
     * arguments fill the rest. True when any write-back gives a non-negative id.
     */
    public boolean updateReportConnection(Double lat, Double lon, Float accuracy, String city, String postalCode, String province, String country) {
        List<Long> connIdWithNoLocationList = getReportConnectionNoLocationIdList();

        Long rowId= 0L ;
        boolean saved = false;

        if(connIdWithNoLocationList!= null){
            Cursor cursor;
            for (Long reportid : connIdWithNoLocationList) {
                String[] connIdStr = new String[]{String.valueOf(reportid)};
                cursor = TableReportConnection.getData(sqlDB,  "id== ? ", connIdStr);
                if (cursor.moveToFirst()) {
                    rowId = TableReportConnection.updateOrInsertData(sqlDB,
                            reportid
                            ,cursor.getString(cursor.getColumnIndex("a"))
                            ,cursor.getString(cursor.getColumnIndex("b"))
                            ,lat, lon, accuracy!=null?accuracy.toString():null
                            , cursor.getString(cursor.getColumnIndex("f")),
                            city
                            , postalCode,province,country);
                }
                cursor.close();
                if(rowId > -1) saved = true;
            }
        }
        return saved;
    }

    /**
     * Mirror of the report version, testing column c of the connection table. An empty table gives
     * an empty list.
     */
    private List<Long> getReportConnectionNoLocationIdList() {
        List<Long> rta = new ArrayList<>();
        if(!TableReportConnection.isEmpty(sqlDB)){
            Cursor cursor = TableReportConnection.getData(sqlDB,"c IS NULL ",null);
            if(cursor.moveToFirst()) {
                do{
                    rta.add(cursor.getLong(cursor.getColumnIndex("id")));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }
    /**
     * Reads every connection row into ConnectInfoVo. Columns c and d are read as doubles, e as a
     * float, f as a long, and a, b and g to j as text.
     */
    public List<ConnectInfoVo> getReportConnection(){
        List<ConnectInfoVo> rta = new ArrayList<>();
        if(!TableReportConnection.isEmpty(sqlDB)){
            Cursor cursor;
            cursor = TableReportConnection.getData(sqlDB);

            if(cursor.moveToFirst()) {
                do{
                    rta.add(new ConnectInfoVo(
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getDouble(cursor.getColumnIndex("c")),
                            cursor.getDouble(cursor.getColumnIndex("d")),
                            cursor.getFloat(cursor.getColumnIndex("e")),
                            cursor.getLong(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g")),
                            cursor.getString(cursor.getColumnIndex("h")),
                            cursor.getString(cursor.getColumnIndex("i")),
                            cursor.getString(cursor.getColumnIndex("j"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rta;
    }

    /**
     * Same mapping as the no-argument version, but the query keeps only rows whose column f
     * compares below startTime, which is bound as its string form.
     */
    public List<ConnectInfoVo> getReportConnection(Long startTime){
        List<ConnectInfoVo> rta = new ArrayList<>();
        if(!TableReportConnection.isEmpty(sqlDB)){
            String[] temp = new String[]{String.valueOf(startTime)};
            Cursor cursor = TableReportConnection.getData(sqlDB, "f< ?", temp);

            if(cursor.moveToFirst()) {
                do{
                    rta.add(new ConnectInfoVo(
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getDouble(cursor.getColumnIndex("c")),
                            cursor.getDouble(cursor.getColumnIndex("d")),
                            cursor.getFloat(cursor.getColumnIndex("e")),
                            cursor.getLong(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g")),
                            cursor.getString(cursor.getColumnIndex("h")),
                            cursor.getString(cursor.getColumnIndex("i")),
                            cursor.getString(cursor.getColumnIndex("j"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rta;
    }

    /**
     * Passes the timestamp to deleteData and returns true regardless of how many rows went.
     */
    public boolean deleteReportConnection(Long timestamp) {
        TableReportConnection.deleteData(sqlDB, timestamp);
        return true;
    }

    /**
     * Writes the SSID and BSSID through updateOrInsertData with the filter b == SSID, so that the
     * helper can find a row already stored for that SSID. A null hotspot returns false without any
     * write.
     */
    public boolean setConnectedHotspot(HotspotWifi hotspot) {
        Long query;
        if (hotspot != null) {

            String whereClause = "b==?";
            String[] values = {hotspot.getSsid()};
            query = TableConnectedHotspot.updateOrInsertData(sqlDB, whereClause, values,
                            hotspot.getSsid(),hotspot.getBssid());
            return query>-1;
        }
        return false;
    }

    /**
     * Lists connected hotspots with only id, column b and column c filled. The other constructor
     * arguments are passed as null.
     */
    public List<HotspotWifi> getConnectedHotspot() {

        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableConnectedHotspot.isEmpty(sqlDB)){
            Cursor cursor;
            cursor = TableConnectedHotspot.getData(sqlDB);
            if(cursor.moveToFirst()) {
                do{
                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            null,
                            cursor.getString(cursor.getColumnIndex("b")),
                            null,
                            null,
                            null,
                            cursor.getString(cursor.getColumnIndex("c"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }

    /**
     * True when at least one connected row has b equal to cnt_ssid. An empty table returns false
     * without querying.
     */
    public boolean isInConnectedList(String cnt_ssid){
        boolean success = false;
        if(!TableConnectedHotspot.isEmpty(sqlDB)){
            String[] temp = new String[]{cnt_ssid};
            Cursor cursor = TableConnectedHotspot.getData(sqlDB,"b= ? ", temp);

            if(cursor!=null){
                // Only the count matters, so the cursor is closed before the count is tested.
                int count = cursor.getCount();
                cursor.close();
                if(count > 0){
                    success = true;
                }
            }
        }
        return success;
    }

    /**
     * Stores the hotspot's Ixderio id in the black list, which matching then skips.
     */
    public boolean setHotspotBlackList(HotspotWifi hotspot) {
        return hotspot != null && TableHotspotBlackList.insertData(sqlDB, hotspot.getIdIxderio()) > -1;
    }

    /**
     * Counts black-list rows whose column a equals the hotspot's Ixderio id, bound as text. The
     * hotspot must be non-null, because its id is read before any check.
     */
    public boolean isInBlackList(HotspotWifi hotspot) {
        Cursor cursor = TableHotspotBlackList.getData(sqlDB, "a= ? ", new String[]{String.valueOf(hotspot.getIdIxderio())});
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * Empties the connected-hotspot table through deleteData and returns true without checking the
     * outcome.
     */
    public boolean deleteTableConnectedHotspot(){
        TableConnectedHotspot.deleteData(sqlDB);
        return true;
    }
    /**
     * Empties the hotspot catalogue through deleteData; the result is always true.
     */
    public boolean deleteTableHotspot(){
        TableHotspot.deleteData(sqlDB);
        return true;
    }
    /**
     * Removes every catalogue row whose b equals the hotspot's SSID. True only when deleteData
     * reports at least one removed row, so a null hotspot or an SSID that is not stored gives
     * false.
     */
    public boolean deleteHotspotWifi(HotspotWifi hotspot) {
        if (hotspot != null) {

            if (TableHotspot.deleteData(sqlDB, "b== ? ", new String[]{hotspot.getSsid()}) > 0) {

                return true;
            }

        }
        return false;
    }
    /**
     * Bulk-inserts the list through one compiled INSERT into h_data2, binding 26 values per
     * hotspot into columns a to z inside a single transaction. SQLiteStatement.bindString throws
     * IllegalArgumentException for null, and bindDouble unboxes lat and lon, so a single hotspot
     * with a null field lands in the catch and returns false. setTransactionSuccessful is then
     * skipped, and endTransaction rolls back the whole batch. A null or empty list returns false.
     */
    public boolean setInitialHotspotWifiNew(List<HotspotWifi> hotspotList) {
        SQLiteStatement statement= null;
        if (hotspotList != null && hotspotList.size() > 0) {

            try
            {
                // Compiled once and reused for every hotspot, so the SQL is parsed only once for
                // the batch.
                statement = sqlDB.compileStatement("INSERT INTO h_data2 (a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?);");
                sqlDB.beginTransaction();

                for (HotspotWifi thisWifi : hotspotList) {
                    // Clears the previous hotspot's values so that none of them carries into the
                    // next row.
                    statement.clearBindings();

                    statement.bindString(1, thisWifi.getIdIxderio());
                    statement.bindString(2, thisWifi.getSsid());
                    statement.bindString(3, thisWifi.getPass());
                    statement.bindString(4, thisWifi.getSecurityType());

                    // Column e takes the latitude and column f the longitude. The bounding-box
                    // queries in getHotspot compare against these two columns.
                    statement.bindDouble(5, thisWifi.getLat() );

                    statement.bindDouble(6, thisWifi.getLon());
                    statement.bindString(7, thisWifi.getBssid());
                    statement.bindString(8, thisWifi.getBssids());
                    statement.bindString(9, thisWifi.getPng());
                    statement.bindString(10, thisWifi.getUp());
                    statement.bindString(11, thisWifi.getIdUsr());

                    statement.bindString(12, thisWifi.getVenueId());
                    statement.bindString(13, thisWifi.getName());
                    statement.bindString(14, thisWifi.getAddr());
                    statement.bindString(15, thisWifi.getCat());
                    statement.bindString(16, thisWifi.getCntry());
                    statement.bindString(17, thisWifi.getPict());
                    statement.bindString(18, thisWifi.getDwn());
                    statement.bindString(19, thisWifi.getTyp());
                    statement.bindString(20, thisWifi.getIdIst());
                    statement.bindString(21, thisWifi.getSrc());
                    statement.bindString(22, thisWifi.getFxCr());
                    statement.bindString(23, thisWifi.getFxMd());
                    statement.bindString(24, thisWifi.getIsVer());
                    statement.bindString(25, thisWifi.getRate());
                    statement.bindString(26, thisWifi.getGeohash());

                    statement.execute();
                }
                // Reached only when every row has executed. Without this call, endTransaction in
                // finally would roll back the whole batch.
                sqlDB.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                Log.w("XML:", e);
                return false;
            }
            finally
            {
                // Runs on both the success path and the exception path, so the transaction is
                // never left open after a batch.
                sqlDB.endTransaction();
            }
        } else
            return false;

        return true;
    }


    // INSERTAR DATOS INICIAL
    public boolean setInitialHotspotWifi(List<HotspotWifi> hotspotList) {
        if (hotspotList != null && hotspotList.size() > 0) {
            Long lastId = -1L;
            sqlDB.beginTransaction();

            for (HotspotWifi thisWifi : hotspotList) {
                lastId = TableHotspot.insertData(sqlDB,
                        thisWifi.getIdIxderio(), thisWifi.getSsid(), thisWifi.getPass(),  thisWifi.getSecurityType(),
                        thisWifi.getLat(), thisWifi.getLon(), thisWifi.getBssid(),  thisWifi.getBssids(),
                        thisWifi.getPng(), thisWifi.getUp(), thisWifi.getIdUsr(),  thisWifi.getVenueId(),
                        thisWifi.getName(), thisWifi.getAddr(), thisWifi.getCat(), thisWifi.getCntry(),
                        thisWifi.getPict(), thisWifi.getDwn(), thisWifi.getTyp(),
                        thisWifi.getIdIst(), thisWifi.getSrc(), thisWifi.getFxCr(), thisWifi.getFxMd(),
                        thisWifi.getIsVer(), thisWifi.getRate(), thisWifi.getGeohash()
                );
            }
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
            if (lastId > -1) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * Replaces the whole catalogue. deleteData clears the table and the inserts follow inside the
     * same transaction, so the delete and the inserts commit together at endTransaction. Only the
     * last insert decides the result, as in setInitialHotspotWifi.
     */
    public boolean setHotspotWifi(List<HotspotWifi> hotspotList) {
        if (hotspotList != null && hotspotList.size() > 0) {
            sqlDB.beginTransaction();
            Long lastId = -1L;
            TableHotspot.deleteData(sqlDB);
            for (HotspotWifi thisWifi : hotspotList) {

                lastId = TableHotspot.insertData(sqlDB,
                        thisWifi.getIdIxderio(), thisWifi.getSsid(), thisWifi.getPass(),  thisWifi.getSecurityType(),
                        thisWifi.getLat(), thisWifi.getLon(), thisWifi.getBssid(),  thisWifi.getBssids(),
                        thisWifi.getPng(), thisWifi.getUp(), thisWifi.getIdUsr(),  thisWifi.getVenueId(),
                        thisWifi.getName(), thisWifi.getAddr(), thisWifi.getCat(), thisWifi.getCntry(),
                        thisWifi.getPict(), thisWifi.getDwn(), thisWifi.getTyp(),
                        thisWifi.getIdIst(), thisWifi.getSrc(), thisWifi.getFxCr(), thisWifi.getFxMd(),
                        thisWifi.getIsVer(), thisWifi.getRate(), thisWifi.getGeohash()
                );
            }
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
            if (lastId > -1) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    // INSERTAR DATOS INICIAL
    public boolean setInitialHotspotWifi(JSONArray hotspots) {
        JSONObject thisObj;
        HotspotWifi thisWifi = null;
        if (hotspots != null && hotspots.length() > 0) {
            Long lastId = -1L;
            sqlDB.beginTransaction();

            for (int i = 0; i < hotspots.length(); i++) {
                try {
                    thisObj = hotspots.getJSONObject(i);
                    thisWifi = HotspotWifi.fromJson(thisObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(thisWifi!=null){

                    lastId = TableHotspot.insertData(sqlDB,
                                    thisWifi.getIdIxderio(), thisWifi.getSsid(), thisWifi.getPass(),  thisWifi.getSecurityType(),
                                    thisWifi.getLat(), thisWifi.getLon(), thisWifi.getBssid(),  thisWifi.getBssids(),
                                    thisWifi.getPng(), thisWifi.getUp(), thisWifi.getIdUsr(),  thisWifi.getVenueId(),
                                    thisWifi.getName(), thisWifi.getAddr(), thisWifi.getCat(), thisWifi.getCntry(),
                                    thisWifi.getPict(), thisWifi.getDwn(), thisWifi.getTyp(),
                                    thisWifi.getIdIst(), thisWifi.getSrc(), thisWifi.getFxCr(), thisWifi.getFxMd(),
                                    thisWifi.getIsVer(), thisWifi.getRate(), thisWifi.getGeohash()
                    );

                }
            }
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
            if (lastId > -1) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }


    /**
     * Upserts hotspots from JSON through one compiled INSERT OR REPLACE into h_data2. When a row
     * hits a unique or primary-key constraint, SQLite deletes the old row and inserts the new one.
     * Every field is null-guarded, with strings becoming an empty string and lat and lon becoming
     * 0, so missing fields never make bindString or unboxing throw. Elements that fail to parse
     * are skipped. Any other exception rolls back the whole batch and returns false.
     */
    public boolean setHotspotWifi(JSONArray hotspots) {
        SQLiteStatement statement= null;
        JSONObject thisObj;
        HotspotWifi thisWifi = null;

        if (hotspots != null && hotspots.length() > 0) {
            try
            {
                statement = sqlDB.compileStatement("INSERT OR REPLACE INTO h_data2 (a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?);");
                sqlDB.beginTransaction();



                for (int i = 0; i < hotspots.length(); i++) {
                    try {
                        thisObj = hotspots.getJSONObject(i);
                        thisWifi = HotspotWifi.fromJson(thisObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Skipping here keeps the loop from binding the previous element's values
                        // a second time.
                        continue;
                    }
                    statement.clearBindings();
                    statement.bindString(1, thisWifi.getIdIxderio() != null ? thisWifi.getIdIxderio() : "");
                    statement.bindString(2, thisWifi.getSsid() != null ? thisWifi.getSsid() : "");
                    statement.bindString(3, thisWifi.getPass() != null ? thisWifi.getPass() : "");
                    statement.bindString(4, thisWifi.getSecurityType() != null ? thisWifi.getSecurityType() : "");
                    // Missing coordinates are stored as 0, so such a hotspot falls inside any
                    // bounding-box query whose bounds straddle 0.
                    statement.bindDouble(5, (thisWifi.getLat() != null ? thisWifi.getLat() : 0));
                    statement.bindDouble(6, (thisWifi.getLon() != null ? thisWifi.getLon() : 0));
                    statement.bindString(7, thisWifi.getBssid() != null ? thisWifi.getBssid() : "");
                    statement.bindString(8, thisWifi.getBssids() != null ? thisWifi.getBssids(): "");
                    statement.bindString(9, thisWifi.getPng() != null ? thisWifi.getPng() : "");
                    statement.bindString(10, thisWifi.getUp() != null ? thisWifi.getUp() : "");
                    statement.bindString(11, thisWifi.getIdUsr() != null ? thisWifi.getIdUsr(): "");

                    statement.bindString(12, thisWifi.getVenueId() != null ? thisWifi.getVenueId() : "");
                    statement.bindString(13, thisWifi.getName() != null ? thisWifi.getName() : "");
                    statement.bindString(14, thisWifi.getAddr() != null ? thisWifi.getAddr() : "");
                    statement.bindString(15, thisWifi.getCat() != null ? thisWifi.getCat() : "");
                    statement.bindString(16, thisWifi.getCntry() != null ? thisWifi.getCntry() : "");
                    statement.bindString(17, thisWifi.getPict() != null ? thisWifi.getPict() : "");
                    statement.bindString(18, thisWifi.getDwn() != null ? thisWifi.getDwn() : "");
                    statement.bindString(19, thisWifi.getTyp() != null ? thisWifi.getTyp() : "");
                    statement.bindString(20, thisWifi.getIdIst() != null ? thisWifi.getIdIst() : "");
                    statement.bindString(21, thisWifi.getSrc() != null ? thisWifi.getSrc() : "");
                    statement.bindString(22, thisWifi.getFxCr() != null ? thisWifi.getFxCr(): "");
                    statement.bindString(23, thisWifi.getFxMd() != null ? thisWifi.getFxMd() : "");
                    statement.bindString(24, thisWifi.getIsVer() != null ? thisWifi.getIsVer() : "");
                    statement.bindString(25, thisWifi.getRate() != null ? thisWifi.getRate(): "");
                    statement.bindString(26, thisWifi.getGeohash() != null ? thisWifi.getGeohash() : "");

                    statement.execute();
                }
                // Marks success only after every element has run. Without it, endTransaction in
                // finally would discard all rows.
                sqlDB.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                Log.w("XML:", e);
                return false;
            }
            finally
            {
                sqlDB.endTransaction();
            }
        } else
            return false;

        return true;
    }

    /**
     * Applies a per-element action read from getAct(), compared case-insensitively. REMOVE deletes
     * the rows whose a equals the Ixderio id. UPDATE, any other action and a missing action all go
     * through updateOrInsertData with the same a == id filter. Everything runs in one transaction
     * that is always marked successful, and the result comes from the last element only.
     */
    public boolean setHotspotWifiOLD(JSONArray hotspots) {
        if (hotspots != null && hotspots.length() > 0) {
            sqlDB.beginTransaction();
            Long lastId = -1L;

            JSONObject thisObj;

            HotspotWifi thisWifi = null;
            for (int i = 0; i < hotspots.length(); i++) {
                try {
                    thisObj = hotspots.getJSONObject(i);
                    thisWifi = HotspotWifi.fromJson(thisObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(thisWifi!=null){
                    if (thisWifi.getAct() != null && thisWifi.getAct().equalsIgnoreCase("UPDATE")) {
                        lastId = TableHotspot.updateOrInsertData(sqlDB,
                                "a== ? ", new String[]{thisWifi.getIdIxderio().toString()},
                                thisWifi.getIdIxderio(), thisWifi.getSsid(), thisWifi.getPass(), thisWifi.getSecurityType(),
                                thisWifi.getLat(), thisWifi.getLon(), thisWifi.getBssid(), thisWifi.getBssids(),
                                thisWifi.getPng(), thisWifi.getUp(), thisWifi.getIdUsr(),
                                thisWifi.getVenueId(),
                                thisWifi.getName(), thisWifi.getAddr(), thisWifi.getCat(), thisWifi.getCntry(),
                                thisWifi.getPict(), thisWifi.getDwn(), thisWifi.getTyp(),
                                thisWifi.getIdIst(), thisWifi.getSrc(), thisWifi.getFxCr(), thisWifi.getFxMd(),
                                thisWifi.getIsVer(), thisWifi.getRate(), thisWifi.getGeohash());
                    } else if (thisWifi.getAct() != null && thisWifi.getAct().equalsIgnoreCase("REMOVE")) {

                        // For REMOVE, lastId holds the deleted-row count cast to long. Removing a
                        // hotspot that is not stored gives 0, which the final check still counts
                        // as success.
                        lastId = (long) TableHotspot.deleteData(sqlDB,
                                "a== ? ",
                                new String[]{thisWifi.getIdIxderio()});
                    } else {
                        lastId = TableHotspot.updateOrInsertData(sqlDB,
                                "a== ? ",
                                new String[]{thisWifi.getIdIxderio()},
                                thisWifi.getIdIxderio(), thisWifi.getSsid(), thisWifi.getPass(),  thisWifi.getSecurityType(),
                                thisWifi.getLat(), thisWifi.getLon(), thisWifi.getBssid(),  thisWifi.getBssids(),
                                thisWifi.getPng(), thisWifi.getUp(), thisWifi.getIdUsr(),  thisWifi.getVenueId(),
                                thisWifi.getName(), thisWifi.getAddr(), thisWifi.getCat(), thisWifi.getCntry(),
                                thisWifi.getPict(), thisWifi.getDwn(), thisWifi.getTyp(),
                                thisWifi.getIdIst(), thisWifi.getSrc(), thisWifi.getFxCr(), thisWifi.getFxMd(),
                                thisWifi.getIsVer(), thisWifi.getRate(), thisWifi.getGeohash());
                    }
                }
            }
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
            if (lastId > -1) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }


    /**
     * Inserts one hotspot in its own transaction. True when insertData returns a non-negative id;
     * false for a null hotspot.
     */
    public boolean setHotspotWifi(HotspotWifi hotspot) {
        if (hotspot!= null) {
            sqlDB.beginTransaction();
            Long lastId = -1L;
            lastId = TableHotspot.insertData(sqlDB,
                    hotspot.getIdIxderio(), hotspot.getSsid(), hotspot.getPass(),  hotspot.getSecurityType(),
                    hotspot.getLat(), hotspot.getLon(), hotspot.getBssid(),  hotspot.getBssids(),
                    hotspot.getPng(), hotspot.getUp(), hotspot.getIdUsr(),  hotspot.getVenueId(),
                    hotspot.getName(), hotspot.getAddr(), hotspot.getCat(), hotspot.getCntry(),
                    hotspot.getPict(), hotspot.getDwn(), hotspot.getTyp(),
                    hotspot.getIdIst(), hotspot.getSrc(), hotspot.getFxCr(), hotspot.getFxMd(),
                    hotspot.getIsVer(), hotspot.getRate(), hotspot.getGeohash()
            );
            sqlDB.setTransactionSuccessful();
            sqlDB.endTransaction();
            if (lastId > -1) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    /**
     * Filters hotspots to a latitude/longitude box: rows with id above positionFound, column e
     * strictly between latMin and latMax, and column f strictly between longMin and longMax.
     * sizeList is passed to getDataPoint as text. An empty table returns an empty list.
     */
    public List<HotspotWifi> getHotspot(Double latMax, Double latMin, Double longMin, Double longMax, Long positionFound, Integer sizeList) {

        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB)){
            String whereClause = "";
            // When longMin is not below longMax, the box is taken to cross the 180th meridian. For
            // longMin 170 and longMax -170, the else clause accepts f between 170 and 180 or
            // between -180 and -170, so 175 and -175 match and 0 does not. Equal bounds also take
            // this branch.
            if(longMin < longMax)

            {
                whereClause = "( id > ? ) AND "+
                        "( ? > "+ "e"+" AND ? < "+ "e"+" AND ? < "+"f"+" AND ? > "+"f" +" )";
            }
            else
            {
                // the longitude range wraps around the 180th meridian
                whereClause = "( id > ? ) AND " +
                        "( ? > " + "e" + " AND ? < " + "e" + " AND ( ( ? < " + "f" + " AND " + 180 + " > " + "f" + " ) OR (" + (-180) + " < " + "f" + " AND ? > " + "f" + " ) ) )";
            }
            // The order must follow the placeholders: the id bound first, then latMax, latMin,
            // longMin and longMax as the clause compares them.
            String[] values = new String[]{ positionFound.toString(), latMax.toString(), latMin.toString(), longMin.toString(), longMax.toString()};
            Cursor cursor = TableHotspot.getDataPoint(sqlDB,whereClause,values, ""+sizeList);
            if(cursor.moveToFirst()) {
                do{

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }

    /**
     * Filters all hotspots by id only, above positionFound, with sizeList passed to getDataPoint.
     * Each result is built from just id, e and f.
     */
    public List<HotspotWifi> getHotspot(Long positionFound, Integer sizeList) {

        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB)){
            String whereClause = "( id > ? ) ";

            String[] values = new String[]{ positionFound.toString()};
            Cursor cursor = TableHotspot.getDataPoint(sqlDB,whereClause,values, ""+sizeList);
            if(cursor.moveToFirst()) {
                do{

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }


    /**
     * Same bounding-box filter as the first getHotspot, but without the id bound or the size
     * argument, so every hotspot in the box is returned.
     */
    public List<HotspotWifi> getHotspot(Double latMax, Double latMin, Double longMin, Double longMax) {


        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB)){
            String whereClause = "";
            if(longMin < longMax)

            {
                whereClause = ""+
                        "( ? > "+ "e"+" AND ? < "+ "e"+" AND ? < "+"f"+" AND ? > "+"f" +" )";
            }
            else
            {
                // the longitude range wraps around the 180th meridian
                whereClause = "" +
                        "( ? > "
                        + "e"
                        + " AND ? < " + "e"
                        + " AND ( ( ? < " + "f" + " AND " + 180 + " > " + "f"
                        + " ) OR (" + (-180) + " < " + "f" + " AND ? > "
                        + "f" + " ) ) )";
            }
            // Four values for four placeholders, in the order latMax, latMin, longMin, longMax;
            // both branches of the clause use this order.
            String[] values = new String[]{ latMax.toString(), latMin.toString(), longMin.toString(), longMax.toString()};
            Cursor cursor = TableHotspot.getDataPoint(sqlDB,whereClause,values);
            if(cursor.moveToFirst()) {
                do{

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g"))
                    ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }

    /**
     * Returns every catalogue row, built from id, a, b, c, e, f and g.
     */
    public List<HotspotWifi> getHotspot() {

        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB)){
            Cursor cursor;
            cursor = TableHotspot.getData(sqlDB);
            if(cursor.moveToFirst()) {
                do{

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g"))
                            ));
                }while (cursor.moveToNext());
            }
            cursor.close();
        }
        return rta;
    }

    /**
     * Finds catalogue rows that match the current connection by SSID (column b) or BSSID (column
     * g), and builds each from id and columns a to y. A null WifiInfo or an empty table gives an
     * empty list.
     */
    public List<HotspotWifi> getMatchWifi(WifiInfo currentWifi) {
        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB) && currentWifi!=null){
            String whereClause = "(( b == ? )" +
                    "OR  ( g == ? ) " +
                    " ) ";

            // WifiInfo.getSSID returns the name in double quotes when it decodes as UTF-8, so the
            // first and last characters are cut: "\"HomeNet\"" becomes HomeNet before it is bound.
            String[] values = {currentWifi.getSSID().substring(1,currentWifi.getSSID().length()-1), currentWifi.getBSSID() };
            Cursor cursor;
            cursor = TableHotspot.getData(sqlDB, whereClause, values);
            if(cursor.moveToFirst()) {
                do{

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getString(cursor.getColumnIndex("d")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g")),
                            cursor.getString(cursor.getColumnIndex("h")),
                            cursor.getString(cursor.getColumnIndex("i")),
                            cursor.getString(cursor.getColumnIndex("j")),
                            cursor.getString(cursor.getColumnIndex("k")),
                            cursor.getString(cursor.getColumnIndex("l")),
                            cursor.getString(cursor.getColumnIndex("m")),
                            cursor.getString(cursor.getColumnIndex("n")),
                            cursor.getString(cursor.getColumnIndex("o")),
                            cursor.getString(cursor.getColumnIndex("p")),
                            cursor.getString(cursor.getColumnIndex("q")),
                            cursor.getString(cursor.getColumnIndex("r")),
                            cursor.getString(cursor.getColumnIndex("s")),
                            cursor.getString(cursor.getColumnIndex("t")),
                            cursor.getString(cursor.getColumnIndex("u")),
                            cursor.getString(cursor.getColumnIndex("v")),
                            cursor.getString(cursor.getColumnIndex("w")),
                            cursor.getString(cursor.getColumnIndex("x")),
                            cursor.getString(cursor.getColumnIndex("y"))
                    ));
                }while (cursor.moveToNext());
            }

            cursor.close();
        }

        return rta;
    }


    public List<HotspotWifi> getMatchWifi(List<ScanResult> wifiScanList) {
        List<HotspotWifi> rta = new ArrayList<>();
        if(!TableHotspot.isEmpty(sqlDB) && wifiScanList!=null && wifiScanList.size() > 0){
            // Starts the clause with the first scan result's SSID/BSSID pair. The opening
            // parenthesis stays open until all pairs are added.
            String whereClause = "(( b == ? )OR  ( g == ? ) ";

            // Two placeholders per scan result, filled in pairs. For three results the SSIDs go to
            // indexes 0, 2 and 4 and the BSSIDs to 1, 3 and 5. ScanResult.SSID is bound as given,
            // with no quote stripping.
            String[] values = new  String[wifiScanList.size()*2];
            values[0] = wifiScanList.get(0).SSID;
            values[1] = wifiScanList.get(0).BSSID;

            for (int i = 1; i < wifiScanList.size(); i++) {
                whereClause += "OR ( b == ? ) OR ( g == ? ) ";
                values[i*2] = wifiScanList.get(i).SSID;
                values[i*2+1] = wifiScanList.get(i).BSSID;
            }

            // Closes the parenthesis opened at the start of the clause, after every OR pair.
            whereClause+=" ) ";

            Cursor cursor;
            cursor = TableHotspot.getData(sqlDB, whereClause, values);
            if (cursor.moveToFirst()) {
                do {

                    rta.add(new HotspotWifi(
                            cursor.getLong(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("a")),
                            cursor.getString(cursor.getColumnIndex("b")),
                            cursor.getString(cursor.getColumnIndex("c")),
                            cursor.getString(cursor.getColumnIndex("d")),
                            cursor.getDouble(cursor.getColumnIndex("e")),
                            cursor.getDouble(cursor.getColumnIndex("f")),
                            cursor.getString(cursor.getColumnIndex("g")),
                            cursor.getString(cursor.getColumnIndex("h")),
                            cursor.getString(cursor.getColumnIndex("i")),
                            cursor.getString(cursor.getColumnIndex("j")),
                            cursor.getString(cursor.getColumnIndex("k")),
                            cursor.getString(cursor.getColumnIndex("l")),
                            cursor.getString(cursor.getColumnIndex("m")),
                            cursor.getString(cursor.getColumnIndex("n")),
                            cursor.getString(cursor.getColumnIndex("o")),
                            cursor.getString(cursor.getColumnIndex("p")),
                            cursor.getString(cursor.getColumnIndex("q")),
                            cursor.getString(cursor.getColumnIndex("r")),
                            cursor.getString(cursor.getColumnIndex("s")),
                            cursor.getString(cursor.getColumnIndex("t")),
                            cursor.getString(cursor.getColumnIndex("u")),
                            cursor.getString(cursor.getColumnIndex("v")),
                            cursor.getString(cursor.getColumnIndex("w")),
                            cursor.getString(cursor.getColumnIndex("x")),
                            cursor.getString(cursor.getColumnIndex("y"))
                    ));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return rta;
    }

    /**
     * Counts rows through the cursor from getDataPosition. An empty table returns 0 without a
     * query, and a null cursor also gives 0.
     */
    public Integer getCountHotspot() {
        if(!TableHotspot.isEmpty(sqlDB)){
            int count = 0;
            Cursor cursor = TableHotspot.getDataPosition(sqlDB);
            if(cursor!=null){
                count = cursor.getCount();
                cursor.close();
            }
            return count;
        }

        return 0;
    }



}
