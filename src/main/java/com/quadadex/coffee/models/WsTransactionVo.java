/*
 * Holds one transaction record of nine nullable fields: two text labels, four amounts, a ticket, a
 * shop name and an operation time. Instances come from the constructors or from an Android Parcel,
 * and the SerializedName annotations give Gson the same keys that the org.json code reads.
 * fromJson maps an array to a list through the JSONObject constructor, which either sets all nine
 * fields or, on any parse error, leaves them all null. writeToParcel and readFromParcel share a
 * fixed field order and a MAX_VALUE sentinel for null numbers. equals and hashCode both cover all
 * nine fields. getFxOperationFormat renders the operation time as a GMT day/month/year string.
 */
package com.quadadex.coffee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsTransactionVo implements Parcelable {

    /**
     * Public values the statement field can be compared with; this class itself never tests them.
     */
    public static final String JSON_FIELD_TRANSACTION_STATEMENT_ACCUMULATED = "ACCUMULATED";
    public static final String JSON_FIELD_TRANSACTION_STATEMENT_DISCOUNT = "DISCOUNT";
    /**
     * Keys shared by the SerializedName annotations and the JSONObject constructor, so Gson and
     * org.json read the same names.
     */
    private static final String JSON_FIELD_TRANSACTION_STATEMENT = "statement";
    private static final String JSON_FIELD_TRANSACTION_CONCEPT = "concept";
    private static final String JSON_FIELD_TRANSACTION_NEW_BALANCE = "newBalance";
    private static final String JSON_FIELD_TRANSACTION_LAST_BALANCE = "lastBalance";
    private static final String JSON_FIELD_TRANSACTION_ACCUMULATED = "accumulated";
    private static final String JSON_FIELD_TRANSACTION_PVP = "pvp";
    private static final String JSON_FIELD_TRANSACTION_TICKET = "ticket";
    private static final String JSON_FIELD_TRANSACTION_SHOP_NAME = "shopName";
    private static final String JSON_FIELD_TRANSACTION_FX_OPERATION = "fxOperation";

    /**
     * Gson maps the statement key to this field; every field is a nullable wrapper that stays null
     * when its key is absent.
     */
    @SerializedName(JSON_FIELD_TRANSACTION_STATEMENT)
    private String statement = null;

    @SerializedName(JSON_FIELD_TRANSACTION_CONCEPT)
    private String concept = null;

    @SerializedName(JSON_FIELD_TRANSACTION_NEW_BALANCE)
    private Double newBalance = null;

    @SerializedName(JSON_FIELD_TRANSACTION_LAST_BALANCE)
    private Double lastBalance = null;

    @SerializedName(JSON_FIELD_TRANSACTION_ACCUMULATED)
    private Double accumulated = null;

    @SerializedName(JSON_FIELD_TRANSACTION_PVP)
    private Double pvp = null;

    @SerializedName(JSON_FIELD_TRANSACTION_TICKET)
    private String ticket = null;

    @SerializedName(JSON_FIELD_TRANSACTION_SHOP_NAME)
    private String shopName = null;

    @SerializedName(JSON_FIELD_TRANSACTION_FX_OPERATION)
    private Long fxOperation = null;

    public WsTransactionVo() {

    }

    /**
     * Stores the arguments unchanged and does no checks, so any of them may be null.
     */
    public WsTransactionVo(String statement, String concept, Double newBalance, Double lastBalance, Double accumulated, Double pvp, String ticket, String shopName, Long fxOperation) {
        this.statement = statement;
        this.concept = concept;
        this.newBalance = newBalance;
        this.lastBalance = lastBalance;
        this.accumulated = accumulated;
        this.pvp = pvp;
        this.ticket = ticket;
        this.shopName = shopName;
        this.fxOperation = fxOperation;
    }

    /**
     * The parcel must be positioned at data written by writeToParcel, since the fields are read
     * back by position only.
     */
    public WsTransactionVo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * A null or empty object leaves every field null. isNull is true both for an absent key and
     * for an explicit JSON null, so either case yields a null field. getDouble and getLong also
     * accept numeric strings such as "12.5", but any other string makes them throw.
     */
    public WsTransactionVo(JSONObject object) {
        if (object != null && object.length() > 0) {
            try {
                this.setStatement(object.isNull(JSON_FIELD_TRANSACTION_STATEMENT) ? null : object.getString(JSON_FIELD_TRANSACTION_STATEMENT));
                this.setConcept(object.isNull(JSON_FIELD_TRANSACTION_CONCEPT) ? null : object.getString(JSON_FIELD_TRANSACTION_CONCEPT));
                this.setNewBalance(object.isNull(JSON_FIELD_TRANSACTION_NEW_BALANCE) ? null : object.getDouble(JSON_FIELD_TRANSACTION_NEW_BALANCE));
                this.setLastBalance(object.isNull(JSON_FIELD_TRANSACTION_LAST_BALANCE) ? null : object.getDouble(JSON_FIELD_TRANSACTION_LAST_BALANCE));
                this.setAccumulated(object.isNull(JSON_FIELD_TRANSACTION_ACCUMULATED) ? null : object.getDouble(JSON_FIELD_TRANSACTION_ACCUMULATED));
                this.setPvp(object.isNull(JSON_FIELD_TRANSACTION_PVP) ? null : object.getDouble(JSON_FIELD_TRANSACTION_PVP));
                this.setTicket(object.isNull(JSON_FIELD_TRANSACTION_TICKET) ? null : object.getString(JSON_FIELD_TRANSACTION_TICKET));
                this.setShopName(object.isNull(JSON_FIELD_TRANSACTION_SHOP_NAME) ? null : object.getString(JSON_FIELD_TRANSACTION_SHOP_NAME));
                this.setFxOperation(object.isNull(JSON_FIELD_TRANSACTION_FX_OPERATION) ? null : object.getLong(JSON_FIELD_TRANSACTION_FX_OPERATION));
            } catch (JSONException e) {
                e.printStackTrace();

                // The catch resets every field, so a bad value in any key yields an all-null
                // record rather than a half-filled one; for example pvp "abc" also wipes the
                // statement and concept already read.
                this.statement = null;
                this.concept = null;
                this.newBalance = null;
                this.lastBalance = null;
                this.accumulated = null;
                this.pvp = null;
                this.ticket = null;
                this.shopName = null;
                this.fxOperation = null;
            }
        }
    }

    /**
     * Returns an empty list for a null array and otherwise a list in array order. An element that
     * is not a JSON object, such as a bare number, aborts the loop and makes the whole result
     * null, while bad values inside an object only null that one entry's fields. Callers must
     * therefore handle a null result as well as an empty one.
     */
    public static List<WsTransactionVo> fromJson(JSONArray jsonObjects) {
        List<WsTransactionVo> listTransactions = new ArrayList<WsTransactionVo>();

        if (jsonObjects != null) {
            try {
                for (int i = 0; i < jsonObjects.length(); i++) {
                    JSONObject jsonTransaction = jsonObjects.getJSONObject(i);
                    listTransactions.add(new WsTransactionVo(jsonTransaction));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                listTransactions = null;
            }
        }

        return listTransactions;
    }

    public String getStatement() { return this.statement; }
    public void setStatement(String statement) { this.statement = statement; }

    public String getConcept() { return this.concept; }
    public void setConcept(String concept) { this.concept = concept; }

    public Double getNewBalance() { return this.newBalance; }
    public void setNewBalance(Double newBalance) { this.newBalance = newBalance; }

    public Double getLastBalance() { return this.lastBalance; }
    public void setLastBalance(Double lastBalance) { this.lastBalance = lastBalance; }

    public Double getAccumulated() { return this.accumulated; }
    public void setAccumulated(Double accumulated) { this.accumulated = accumulated; }

    public Double getPvp() { return this.pvp; }
    public void setPvp(Double pvp) { this.pvp = pvp; }

    public String getTicket() { return this.ticket; }
    public void setTicket(String ticket) { this.ticket = ticket; }

    public String getShopName() { return this.shopName; }
    public void setShopName(String shopName) { this.shopName = shopName; }

    public Long getFxOperation() { return this.fxOperation; }
    public void setFxOperation(Long fxOperation) { this.fxOperation = fxOperation; }
    /**
     * Treats fxOperation as milliseconds since the epoch, as Date(long) requires, and formats it
     * as dd/MM/yyyy, so 0 gives "01/01/1970" and 86400000 gives "02/01/1970"; returns null when
     * fxOperation is null.
     */
    public String getFxOperationFormat() {
        String fxOperationFormat = null;
        if (this.fxOperation != null) {
            try {
                Date date = new Date(this.fxOperation);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                // Fixing the zone to GMT keeps the date independent of the device's zone; without
                // it, 0 would show as "31/12/1969" on a device west of GMT.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                fxOperationFormat = simpleDateFormat.format(date);
            } catch (NumberFormatException nex) {
                fxOperationFormat = null;
            }
        }

        return fxOperationFormat;
    }

    @Override
    public String toString() {
        return "WsTransactionVo{" +
                "statement='" + statement + '\'' +
                ", concept='" + concept + '\'' +
                ", newBalance=" + newBalance +
                ", lastBalance=" + lastBalance +
                ", accumulated=" + accumulated +
                ", pvp=" + pvp +
                ", ticket='" + ticket + '\'' +
                ", shopName='" + shopName + '\'' +
                ", fxOperation=" + fxOperation +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two strings, four doubles, two strings and one long, in the order readFromParcel
     * expects; changing one side alone misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statement);
        dest.writeString(this.concept);
        // Null amounts are written as Double.MAX_VALUE and a null fxOperation as Long.MAX_VALUE,
        // since Parcel primitives cannot be null; a real value at that maximum reads back as null.
        dest.writeDouble(this.newBalance != null ? this.newBalance : Double.MAX_VALUE);
        dest.writeDouble(this.lastBalance != null ? this.lastBalance : Double.MAX_VALUE);
        dest.writeDouble(this.accumulated != null ? this.accumulated : Double.MAX_VALUE);
        dest.writeDouble(this.pvp != null ? this.pvp : Double.MAX_VALUE);
        dest.writeString(this.ticket);
        dest.writeString(this.shopName);
        dest.writeLong(this.fxOperation != null ? this.fxOperation : Long.MAX_VALUE);
    }

    /**
     * Each number is first read into its boxed field and then replaced with null if it equals the
     * sentinel; compareTo against Double.MAX_VALUE returns 0 only for that exact value.
     */
    private void readFromParcel(Parcel in) {
        this.statement = in.readString();
        this.concept = in.readString();
        this.newBalance = in.readDouble();
        this.newBalance = this.newBalance.compareTo(Double.MAX_VALUE) == 0 ? null : this.newBalance;
        this.lastBalance = in.readDouble();
        this.lastBalance = this.lastBalance.compareTo(Double.MAX_VALUE) == 0 ? null : this.lastBalance;
        this.accumulated = in.readDouble();
        this.accumulated = this.accumulated.compareTo(Double.MAX_VALUE) == 0 ? null : this.accumulated;
        this.pvp = in.readDouble();
        this.pvp = this.pvp.compareTo(Double.MAX_VALUE) == 0 ? null : this.pvp;
        this.ticket = in.readString();
        this.shopName = in.readString();
        this.fxOperation = in.readLong();
        // Uses != 0 with the branches swapped, which gives the same result as the lines above:
        // Long.MAX_VALUE becomes null and any other value is kept.
        this.fxOperation = this.fxOperation.compareTo(Long.MAX_VALUE) != 0 ? this.fxOperation : null;
    }

    /**
     * Android reads this typed static field to unparcel instances; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<WsTransactionVo> CREATOR = new Parcelable.Creator<WsTransactionVo>() {

        public WsTransactionVo createFromParcel(Parcel in) {
            return new WsTransactionVo(in);
        }

        public WsTransactionVo[] newArray(int size) {
            return new WsTransactionVo[size];
        }
    };

    /**
     * Equal when the other object has the same class and all nine fields match, with two nulls
     * counting as equal. Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN
     * values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WsTransactionVo that = (WsTransactionVo) o;

        if (statement != null ? !statement.equals(that.statement) : that.statement != null)
            return false;
        if (concept != null ? !concept.equals(that.concept) : that.concept != null) return false;
        if (newBalance != null ? !newBalance.equals(that.newBalance) : that.newBalance != null)
            return false;
        if (lastBalance != null ? !lastBalance.equals(that.lastBalance) : that.lastBalance != null)
            return false;
        if (accumulated != null ? !accumulated.equals(that.accumulated) : that.accumulated != null)
            return false;
        if (pvp != null ? !pvp.equals(that.pvp) : that.pvp != null) return false;
        if (ticket != null ? !ticket.equals(that.ticket) : that.ticket != null) return false;
        if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null)
            return false;
        return fxOperation != null ? fxOperation.equals(that.fxOperation) : that.fxOperation == null;

    }

    /**
     * Folds the same nine fields as equals with multiplier 31, counting null as 0, so equal
     * instances always hash alike.
     */
    @Override
    public int hashCode() {
        int result = statement != null ? statement.hashCode() : 0;
        result = 31 * result + (concept != null ? concept.hashCode() : 0);
        result = 31 * result + (newBalance != null ? newBalance.hashCode() : 0);
        result = 31 * result + (lastBalance != null ? lastBalance.hashCode() : 0);
        result = 31 * result + (accumulated != null ? accumulated.hashCode() : 0);
        result = 31 * result + (pvp != null ? pvp.hashCode() : 0);
        result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
        result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
        result = 31 * result + (fxOperation != null ? fxOperation.hashCode() : 0);
        return result;
    }
}
