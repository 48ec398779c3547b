/*
 * Holds one boxed flag read from JSON. isChecked unboxes it only after a null check, so a response
 * without the key cannot throw.
 */
package com.quadadex.coffee.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the session check: whether the client's session is still valid.
 */
public class WsCheckedSessionVo {

    private static final String JSON_FIELD_CHECKED_SESSION_CHECKED = "checked";

    @SerializedName(JSON_FIELD_CHECKED_SESSION_CHECKED)
    private Boolean checked;

    public boolean isChecked() {
        // A missing value counts as not checked.
        return this.checked != null && this.checked;
    }
}
