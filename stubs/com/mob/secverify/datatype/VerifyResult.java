// Stand-in for MobTech SecVerify's VerifyResult: the carrier's answer as JSON (never made here: no carrier service).
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String json;

    public VerifyResult(String json) {
        this.json = json;
    }

    public String toJSONString() {
        return json;
    }
}
