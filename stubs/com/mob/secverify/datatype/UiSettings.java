// Stand-in for MobTech SecVerify's UiSettings: the look asked for the carrier login page, kept by name (no page is shown here).
package com.mob.secverify.datatype;

import java.util.HashMap;
import java.util.Map;

public class UiSettings {
    /**
     * Every builder setting is kept only as an entry in this map, under the setter's name.
     * SecVerify's UiSettings instead exposes typed getters that its login page reads.
     */
    public final Map<String, Object> values;

    UiSettings(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public UiSettings build() {
            return new UiSettings(values);
        }

        public Builder setImmersiveTheme(boolean value) {
            return put("ImmersiveTheme", value);
        }

        public Builder setImmersiveStatusTextColorBlack(boolean value) {
            return put("ImmersiveStatusTextColorBlack", value);
        }

        public Builder setNavTransparent(boolean value) {
            return put("NavTransparent", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("NavHidden", value);
        }

        public Builder setNavCloseImgHidden(boolean value) {
            return put("NavCloseImgHidden", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("LogoHidden", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("SwitchAccHidden", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return put("CheckboxHidden", value);
        }

        public Builder setCheckboxDefaultState(boolean value) {
            return put("CheckboxDefaultState", value);
        }

        public Builder setAgreementGravityLeft(boolean value) {
            return put("AgreementGravityLeft", value);
        }

        public Builder setStartActivityTransitionAnim(int enterAnim, int exitAnim) {
            return put("StartActivityTransitionAnim", new int[]{enterAnim, exitAnim});
        }

        public Builder setFinishActivityTransitionAnim(int enterAnim, int exitAnim) {
            return put("FinishActivityTransitionAnim", new int[]{enterAnim, exitAnim});
        }

        public Builder setNavTextId(String value) {
            return put("NavTextId", value);
        }

        public Builder setSwitchAccText(String value) {
            return put("SwitchAccText", value);
        }

        public Builder setCusAgreementUrl1(String value) {
            return put("CusAgreementUrl1", value);
        }

        public Builder setNavTextColorId(int resId) {
            return put("NavTextColorId", resId);
        }

        public Builder setNavTextSize(int resId) {
            return put("NavTextSize", resId);
        }

        public Builder setNavCloseImgId(int resId) {
            return put("NavCloseImgId", resId);
        }

        public Builder setLogoImgId(int resId) {
            return put("LogoImgId", resId);
        }

        public Builder setLogoWidth(int resId) {
            return put("LogoWidth", resId);
        }

        public Builder setLogoHeight(int resId) {
            return put("LogoHeight", resId);
        }

        public Builder setNumberColorId(int resId) {
            return put("NumberColorId", resId);
        }

        public Builder setNumberSizeId(int resId) {
            return put("NumberSizeId", resId);
        }

        public Builder setSwitchAccColorId(int resId) {
            return put("SwitchAccColorId", resId);
        }

        public Builder setSwitchAccTextSize(int resId) {
            return put("SwitchAccTextSize", resId);
        }

        public Builder setSwitchAccOffsetY(int resId) {
            return put("SwitchAccOffsetY", resId);
        }

        public Builder setLoginBtnImgId(int resId) {
            return put("LoginBtnImgId", resId);
        }

        public Builder setLoginBtnTextId(int resId) {
            return put("LoginBtnTextId", resId);
        }

        public Builder setLoginBtnTextColorId(int resId) {
            return put("LoginBtnTextColorId", resId);
        }

        public Builder setLoginBtnTextSize(int resId) {
            return put("LoginBtnTextSize", resId);
        }

        public Builder setLoginBtnHeight(int resId) {
            return put("LoginBtnHeight", resId);
        }

        public Builder setCheckboxImgId(int resId) {
            return put("CheckboxImgId", resId);
        }

        public Builder setAgreementColorId(int resId) {
            return put("AgreementColorId", resId);
        }

        public Builder setCusAgreementNameId1(int resId) {
            return put("CusAgreementNameId1", resId);
        }

        public Builder setCusAgreementColor1(int resId) {
            return put("CusAgreementColor1", resId);
        }

        public Builder setAgreementBaseTextColorId(int resId) {
            return put("AgreementBaseTextColorId", resId);
        }

        public Builder setAgreementOffsetX(int resId) {
            return put("AgreementOffsetX", resId);
        }

        public Builder setAgreementOffsetRightX(int resId) {
            return put("AgreementOffsetRightX", resId);
        }

        public Builder setAgreementOffsetBottomY(int resId) {
            return put("AgreementOffsetBottomY", resId);
        }

        public Builder setAgreementTextStart(int resId) {
            return put("AgreementTextStart", resId);
        }

        public Builder setAgreementTextAnd1(int resId) {
            return put("AgreementTextAnd1", resId);
        }

        public Builder setAgreementTextAnd2(int resId) {
            return put("AgreementTextAnd2", resId);
        }

        public Builder setAgreementTextEnd(int resId) {
            return put("AgreementTextEnd", resId);
        }

        public Builder setAgreementCmccText(int resId) {
            return put("AgreementCmccText", resId);
        }

        public Builder setAgreementCuccText(int resId) {
            return put("AgreementCuccText", resId);
        }

        public Builder setAgreementCtccText(int resId) {
            return put("AgreementCtccText", resId);
        }
    }
}
