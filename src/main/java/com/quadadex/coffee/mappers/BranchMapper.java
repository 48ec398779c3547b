package com.quadadex.coffee.mappers;

import com.quadadex.coffee.models.WsBranchInfoVo;
import com.quadadex.coffee.storage.DunkinBranch;

/**
 * Provides methods for easy conversion between {@link DunkinBranch} and {@link WsBranchInfoVo}
 */
public class BranchMapper {

    /**
     * Converts a {@link DunkinBranch} from local database to {@link WsBranchInfoVo}.
     * @param dunkinBranch the {@link DunkinBranch} to convert.
     * @return the corresponding {@link WsBranchInfoVo}.
     */
    public static WsBranchInfoVo fromBranchTo(DunkinBranch dunkinBranch){
        // Coordinates are stored as strings and parsed back. Null stays null, and a non-numeric
        // string throws NumberFormatException. Note that lon comes before lat.
        return new WsBranchInfoVo(
                dunkinBranch.idTable,
                dunkinBranch.name,
                dunkinBranch.address,
                dunkinBranch.city,
                dunkinBranch.province,
                dunkinBranch.cp,
                dunkinBranch.phone,
                dunkinBranch.email,
                dunkinBranch.lon != null ? Double.parseDouble(dunkinBranch.lon) : null,
                dunkinBranch.lat != null ? Double.parseDouble(dunkinBranch.lat) : null,
                dunkinBranch.timetable,
                dunkinBranch.wifi,
                dunkinBranch.terrace,
                dunkinBranch.url_glovo
        );
    }

    /**
     * Converts a {@link WsBranchInfoVo} to {@link DunkinBranch} to save into local database.
     * @param branchInfoVo the {@link WsBranchInfoVo} to convert.
     * @return the corresponding {@link DunkinBranch}.
     */
    public static DunkinBranch toBranchFrom(WsBranchInfoVo branchInfoVo){
        // idTable is not set here. fromBranchTo reads it from the stored row.
        DunkinBranch dunkinBranch = new DunkinBranch();
        dunkinBranch.name = branchInfoVo.getBranchName();
        dunkinBranch.address = branchInfoVo.getBranchAddress();
        dunkinBranch.city = branchInfoVo.getBranchCity();
        dunkinBranch.province = branchInfoVo.getBranchProvince();
        dunkinBranch.cp = branchInfoVo.getBranchPostalCode();
        dunkinBranch.phone = branchInfoVo.getBranchPhone();
        dunkinBranch.email = branchInfoVo.getBranchEmail();
        // Double.toString, for example 40.4168 becomes "40.4168", which parseDouble in
        // fromBranchTo turns back into the same value.
        dunkinBranch.lon = branchInfoVo.getLon() != null ? branchInfoVo.getLon().toString() : null;
        dunkinBranch.lat = branchInfoVo.getLat() != null ? branchInfoVo.getLat().toString() : null;
        dunkinBranch.timetable = branchInfoVo.getTimetable();
        dunkinBranch.wifi = branchInfoVo.getWifi();
        dunkinBranch.terrace = branchInfoVo.getTerrace();
        dunkinBranch.url_glovo = branchInfoVo.getUrlGlovo();
        return dunkinBranch;
    }
}
