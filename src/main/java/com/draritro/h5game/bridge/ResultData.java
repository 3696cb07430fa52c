/*
 * Holds a numeric result code and a JSON object, set and read through plain accessors; until set
 * they are zero and null.
 */
package com.draritro.h5game.bridge;

import org.json.JSONObject;

public class ResultData {
    private int code;
    private JSONObject json;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
