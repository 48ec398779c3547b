/*
 * Holds one email, fixed at construction, which Gson serializes under the JSON key held in the
 * constant.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the remember-password request.
 */
public class WsClientRememberPassVo {

    private static final String JSON_FIELD_CLIENT_REMEMBER_PASS_EMAIL = "email";

    @SerializedName(JSON_FIELD_CLIENT_REMEMBER_PASS_EMAIL)
    private final String email;

    public WsClientRememberPassVo(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
