/*
 * Holds two fixed look-and-feel presets for the phone-number verification screen, each built in
 * one fluent UiSettings.Builder chain and returned ready to pass on. Both presets set the same
 * immersive status bar, open and close animations, transparent nav bar with close icon, logo,
 * number styling, switch-account link, login button, pre-checked agreement checkbox and agreement
 * text layout. They differ only in the nav title, the switch-account text and the login button
 * label, so one screen serves registration and the other login.
 */
package app.auth;

import com.mob.secverify.datatype.UiSettings;
import com.solrolor.tfpaliy.R;

/**
 * Stateless holder of static factory methods; each call builds a new UiSettings, so callers never
 * share an instance.
 */
public class LoginUiConfig {

    /**
     * Registration preset: the nav title, switch-account text and button label
     * (secverify_customer_register) speak of registering. Everything else matches defaultUi, so a
     * style change made here usually has to be made there too.
     */
    public static UiSettings customizeUi() {
        // The checkbox starts checked (setCheckboxDefaultState(true)), so the user is opted into
        // the agreement unless they untick it. The agreement line is built from start, and, end
        // and three carrier-specific strings (Cmcc, Cucc, Ctcc) around one custom agreement link.
        return new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(true)
                .setStartActivityTransitionAnim(R.anim.verify_zoom_in, R.anim.verify_zoom_out)
                .setFinishActivityTransitionAnim(R.anim.verify_slide_in_bottom, R.anim.verify_slide_out_bottom)
                .setNavTransparent(true)
                .setNavHidden(false)
                .setNavTextId("注册")      //注册
                .setNavTextColorId(R.color.black)
                .setNavTextSize(R.dimen.nav_text_size)
                .setNavCloseImgId(R.mipmap.image_close)
                .setNavCloseImgHidden(false)
                .setLogoImgId(R.mipmap.ic_launcher)
                .setLogoHidden(false)
                .setLogoWidth(R.dimen.logo_width)
                .setLogoHeight(R.dimen.logo_height)
                .setNumberColorId(R.color.black)
                .setNumberSizeId(R.dimen.num_size)
                .setSwitchAccColorId(R.color.switch_acc_color)
                .setSwitchAccText("使用其他号码注册")      //使用其他号码注册
                .setSwitchAccTextSize(R.dimen.switch_acc_size)
                .setSwitchAccHidden(false)
                .setSwitchAccOffsetY(R.dimen.switch_acc_margin_top)
                .setLoginBtnImgId(R.drawable.login_btn)
                .setLoginBtnTextId(R.string.secverify_customer_register)
                .setLoginBtnTextColorId(R.color.white)
                .setLoginBtnTextSize(R.dimen.login_text_size)
                .setLoginBtnHeight(R.dimen.login_btn_height)
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.selector_checkbox)
                .setCheckboxDefaultState(true)
                .setAgreementColorId(R.color.lbl_disable_color)
                .setCusAgreementNameId1(R.string.customer_agreement)
                .setCusAgreementUrl1("http://app.example/#/userAgreement")
                .setCusAgreementColor1(R.color.lbl_disable_color)
                .setAgreementGravityLeft(false)
                .setAgreementBaseTextColorId(R.color.lbl_normal_color)
                .setAgreementOffsetX(R.dimen.agreement_margin)
                .setAgreementOffsetRightX(R.dimen.agreement_margin)
                .setAgreementOffsetBottomY(R.dimen.agreement_margin_bottom)
                .setAgreementTextStart(R.string.customer_start_agreement)
                .setAgreementTextAnd1(R.string.customer_and_agreement1)
                .setAgreementTextAnd2(R.string.customer_and_agreement2)
                .setAgreementTextEnd(R.string.customer_end_agreement)
                .setAgreementCmccText(R.string.customer_agreement_cmcc)
                .setAgreementCuccText(R.string.customer_agreement_cucc)
                .setAgreementCtccText(R.string.customer_agreement_ctcc)
                .build();
    }

    /**
     * Login preset: the same chain as customizeUi, except for the nav title "登录", the
     * switch-account text "使用其他号码登录" and the button label secverify_customer_login.
     */
    public static UiSettings defaultUi() {
        // Size and offset setters take dimen resource ids and colour setters take color resource
        // ids, so layout tuning belongs in resources rather than here. The agreement is centred
        // because setAgreementGravityLeft(false) is passed.
        return new UiSettings.Builder()
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(true)
                .setStartActivityTransitionAnim(R.anim.verify_zoom_in, R.anim.verify_zoom_out)
                .setFinishActivityTransitionAnim(R.anim.verify_slide_in_bottom, R.anim.verify_slide_out_bottom)
                .setNavTransparent(true)
                .setNavHidden(false)
                .setNavTextId("登录")
                .setNavTextColorId(R.color.black)
                .setNavTextSize(R.dimen.nav_text_size)
                .setNavCloseImgId(R.mipmap.image_close)
                .setNavCloseImgHidden(false)
                .setLogoImgId(R.mipmap.ic_launcher)
                .setLogoHidden(false)
                .setLogoWidth(R.dimen.logo_width)
                .setLogoHeight(R.dimen.logo_height)
                .setNumberColorId(R.color.black)
                .setNumberSizeId(R.dimen.num_size)
                .setSwitchAccColorId(R.color.switch_acc_color)
                .setSwitchAccText("使用其他号码登录")
                .setSwitchAccTextSize(R.dimen.switch_acc_size)
                .setSwitchAccHidden(false)
                .setSwitchAccOffsetY(R.dimen.switch_acc_margin_top)
                .setLoginBtnImgId(R.drawable.login_btn)
                .setLoginBtnTextId(R.string.secverify_customer_login)
                .setLoginBtnTextColorId(R.color.white)
                .setLoginBtnTextSize(R.dimen.login_text_size)
                .setLoginBtnHeight(R.dimen.login_btn_height)
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.selector_checkbox)
                .setCheckboxDefaultState(true)
                .setAgreementColorId(R.color.lbl_disable_color)
                .setCusAgreementNameId1(R.string.customer_agreement)
                .setCusAgreementUrl1("http://app.example/#/userAgreement")
                .setCusAgreementColor1(R.color.lbl_disable_color)
                .setAgreementGravityLeft(false)
                .setAgreementBaseTextColorId(R.color.lbl_normal_color)
                .setAgreementOffsetX(R.dimen.agreement_margin)
                .setAgreementOffsetRightX(R.dimen.agreement_margin)
                .setAgreementOffsetBottomY(R.dimen.agreement_margin_bottom)
                .setAgreementTextStart(R.string.customer_start_agreement)
                .setAgreementTextAnd1(R.string.customer_and_agreement1)
                .setAgreementTextAnd2(R.string.customer_and_agreement2)
                .setAgreementTextEnd(R.string.customer_end_agreement)
                .setAgreementCmccText(R.string.customer_agreement_cmcc)
                .setAgreementCuccText(R.string.customer_agreement_cucc)
                .setAgreementCtccText(R.string.customer_agreement_ctcc)
                .build();
    }

}
