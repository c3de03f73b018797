/*
 * Holds one set of remote settings as strings: ad unit ids, per-button ad modes, on/off switches,
 * a StartApp id and a games URL. Each value is a public field with a matching getter and setter
 * that store and return it unchanged. Nothing is validated, trimmed or defaulted, so a value never
 * set stays null.
 */
package com.zenvinor.guides.liv.alltv;

public class Snaptube_Model {

    /**
     * Twenty-two fields are declared public as well as having accessors, so code can read or write
     * them directly without the getters and setters. The switch and mode values are free strings;
     * nothing in this class limits them to a fixed set such as on/off.
     */
    public String check_ad_app_id, check_ad_splash_id, check_ad_main_inter_id, check_ad_native_id, check_ad_banner_id, check_ad_splash_inter, check_ad_lest_go_btn, check_ad_guide_for_sonyliv, check_ad_guide_btn1, check_ad_guide_btn2, check_ad_guide_btn3, check_ad_guide_btn4, check_ad_guide_btn5, check_ad_guide_btn6, check_ad_main_backpress, check_ad_next_btn, check_ad_more_spin_btn, check_gamezop_btn, check_ad_banner, check_ad_native, startapp_id, gamezop_url;

    /**
     * Returns the stored reference as it is, null when never set.
     */
    public String getCheck_ad_app_id() {
        return check_ad_app_id;
    }

    /**
     * Stores the argument without a null check or trimming, so the getter hands back exactly what
     * was passed in.
     */
    public void setCheck_ad_app_id(String check_ad_app_id) {
        this.check_ad_app_id = check_ad_app_id;
    }

    public String getCheck_ad_splash_id() {
        return check_ad_splash_id;
    }

    public void setCheck_ad_splash_id(String check_ad_splash_id) {
        this.check_ad_splash_id = check_ad_splash_id;
    }

    public String getCheck_ad_main_inter_id() {
        return check_ad_main_inter_id;
    }

    public void setCheck_ad_main_inter_id(String check_ad_main_inter_id) {
        this.check_ad_main_inter_id = check_ad_main_inter_id;
    }

    public String getCheck_ad_native_id() {
        return check_ad_native_id;
    }

    public void setCheck_ad_native_id(String check_ad_native_id) {
        this.check_ad_native_id = check_ad_native_id;
    }

    public String getCheck_ad_banner_id() {
        return check_ad_banner_id;
    }

    public void setCheck_ad_banner_id(String check_ad_banner_id) {
        this.check_ad_banner_id = check_ad_banner_id;
    }

    public String getCheck_ad_splash_inter() {
        return check_ad_splash_inter;
    }

    public void setCheck_ad_splash_inter(String check_ad_splash_inter) {
        this.check_ad_splash_inter = check_ad_splash_inter;
    }

    public String getCheck_ad_lest_go_btn() {
        return check_ad_lest_go_btn;
    }

    public void setCheck_ad_lest_go_btn(String check_ad_lest_go_btn) {
        this.check_ad_lest_go_btn = check_ad_lest_go_btn;
    }

    public String getCheck_ad_guide_for_sonyliv() {
        return check_ad_guide_for_sonyliv;
    }

    public void setCheck_ad_guide_for_sonyliv(String check_ad_guide_for_sonyliv) {
        this.check_ad_guide_for_sonyliv = check_ad_guide_for_sonyliv;
    }

    public String getCheck_ad_guide_btn1() {
        return check_ad_guide_btn1;
    }

    public void setCheck_ad_guide_btn1(String check_ad_guide_btn1) {
        this.check_ad_guide_btn1 = check_ad_guide_btn1;
    }

    public String getCheck_ad_guide_btn2() {
        return check_ad_guide_btn2;
    }

    public void setCheck_ad_guide_btn2(String check_ad_guide_btn2) {
        this.check_ad_guide_btn2 = check_ad_guide_btn2;
    }

    public String getCheck_ad_guide_btn3() {
        return check_ad_guide_btn3;
    }

    public void setCheck_ad_guide_btn3(String check_ad_guide_btn3) {
        this.check_ad_guide_btn3 = check_ad_guide_btn3;
    }

    public String getCheck_ad_guide_btn4() {
        return check_ad_guide_btn4;
    }

    public void setCheck_ad_guide_btn4(String check_ad_guide_btn4) {
        this.check_ad_guide_btn4 = check_ad_guide_btn4;
    }

    public String getCheck_ad_guide_btn5() {
        return check_ad_guide_btn5;
    }

    public void setCheck_ad_guide_btn5(String check_ad_guide_btn5) {
        this.check_ad_guide_btn5 = check_ad_guide_btn5;
    }

    public String getCheck_ad_guide_btn6() {
        return check_ad_guide_btn6;
    }

    public void setCheck_ad_guide_btn6(String check_ad_guide_btn6) {
        this.check_ad_guide_btn6 = check_ad_guide_btn6;
    }

    public String getCheck_ad_main_backpress() {
        return check_ad_main_backpress;
    }

    public void setCheck_ad_main_backpress(String check_ad_main_backpress) {
        this.check_ad_main_backpress = check_ad_main_backpress;
    }

    /**
     * Returns the mode string that chooses which ad, if any, accompanies the next action; callers
     * compare it themselves.
     */
    public String getCheck_ad_next_btn() {
        return check_ad_next_btn;
    }

    public void setCheck_ad_next_btn(String check_ad_next_btn) {
        this.check_ad_next_btn = check_ad_next_btn;
    }

    /**
     * Returns the mode string for the one-more-spin action, unchanged and possibly null.
     */
    public String getCheck_ad_more_spin_btn() {
        return check_ad_more_spin_btn;
    }

    public void setCheck_ad_more_spin_btn(String check_ad_more_spin_btn) {
        this.check_ad_more_spin_btn = check_ad_more_spin_btn;
    }

    /**
     * Returns the switch for the games button as stored; no mapping to a boolean is done here.
     */
    public String getCheck_gamezop_btn() {
        return check_gamezop_btn;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public String getCheck_ad_banner() {
        return check_ad_banner;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public String getCheck_ad_native() {
        return check_ad_native;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }


    /**
     * Returns the StartApp id as given; it is not checked for format or emptiness.
     */
    public String getStartapp_id() {
        return startapp_id;
    }

    public void setStartapp_id(String startapp_id) {
        this.startapp_id = startapp_id;
    }

    /**
     * Returns the games URL as a raw string; parsing it, for example with Uri.parse, is up to the
     * caller.
     */
    public String getGamezop_url() {
        return gamezop_url;
    }

    /**
     * Stores the URL unvalidated, so a malformed or null value passes through to whoever opens it.
     */
    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }
}
