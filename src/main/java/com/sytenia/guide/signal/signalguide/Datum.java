/*
 * Gson model for one element of the data array in the app-data response that Splash parses. Each
 * field is a String mapped to a JSON key by @SerializedName, using both numbered keys and named
 * keys, and a key absent from the JSON leaves its field null. Splash reads only the first element
 * and copies appid, admobid, admobfull, admobfull1 and admobnative into Constants. @Expose has no
 * effect with the plain new Gson() used there, so every field takes part.
 */
package com.sytenia.guide.signal.signalguide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Numbered keys are digit strings, and most of their fields repeat the digit after an
     * underscore.
     */
    @SerializedName("0")
    @Expose
    private String _0;
    public String get0() {
        return _0;
    }

    public void set0(String _0) {
        this._0 = _0;
    }
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    @SerializedName("1")
    @Expose
    private String _1;

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    @SerializedName("2")
    @Expose
    private String _2;

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }
    @SerializedName("pkgname")
    @Expose
    private String pkgname;

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }
    @SerializedName("3")
    @Expose
    private String _3;

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    /**
     * Kept as text; nothing here turns it into a boolean.
     */
    @SerializedName("islive")
    @Expose
    private String islive;

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }
    @SerializedName("4")
    @Expose
    private String _4;

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    /**
     * Splash copies this into Constants.APP_ID and passes it to MobileAds.initialize.
     */
    @SerializedName("appid")
    @Expose
    private String appid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
    @SerializedName("5")
    @Expose
    private String _5;

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    /**
     * Copied into Constants.BANNER_AD.
     */
    @SerializedName("admobid")
    @Expose
    private String admobid;

    public String getAdmobid() {
        return admobid;
    }

    public void setAdmobid(String admobid) {
        this.admobid = admobid;
    }

    @SerializedName("6")
    @Expose
    private String _6;

    public String get6() {
        return _6;
    }

    public void set6(String _6) {
        this._6 = _6;
    }

    /**
     * Stored as the raw JSON text; no date parsing happens here.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    @SerializedName("7")
    @Expose
    private String _7;

    public String get7() {
        return _7;
    }

    public void set7(String _7) {
        this._7 = _7;
    }
    /**
     * Copied into Constants.INTERTIALS_AD, the unit Splash loads and shows.
     */
    @SerializedName("admobfull")
    @Expose
    private String admobfull;

    public String getAdmobfull() {
        return admobfull;
    }

    public void setAdmobfull(String admobfull) {
        this.admobfull = admobfull;
    }
    @SerializedName("8")
    @Expose
    private String _8;

    public String get8() {
        return _8;
    }

    public void set8(String _8) {
        this._8 = _8;
    }
    /**
     * Copied into Constants.NATIVE_AD.
     */
    @SerializedName("admobnative")
    @Expose
    private String admobnative;

    public String getAdmobnative() {
        return admobnative;
    }

    public void setAdmobnative(String admobnative) {
        this.admobnative = admobnative;
    }
    @SerializedName("9")
    @Expose
    private String _9;

    public String get9() {
        return _9;
    }

    public void set9(String _9) {
        this._9 = _9;
    }
    /**
     * Splash reads none of the fb fields, adtype or the numbered fields.
     */
    @SerializedName("fbid")
    @Expose
    private String fbid;

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    @SerializedName("10")
    @Expose
    private String _10;

    public String get10() {
        return _10;
    }

    public void set10(String _10) {
        this._10 = _10;
    }

    @SerializedName("fbfull")
    @Expose
    private String fbfull;

    public String getFbfull() {
        return fbfull;
    }

    public void setFbfull(String fbfull) {
        this.fbfull = fbfull;
    }
    @SerializedName("11")
    @Expose
    private String _11;

    public String get11() {
        return _11;
    }

    public void set11(String _11) {
        this._11 = _11;
    }

    @SerializedName("fbnative")
    @Expose
    private String fbnative;

    public String getFbnative() {
        return fbnative;
    }

    public void setFbnative(String fbnative) {
        this.fbnative = fbnative;
    }
    @SerializedName("12")
    @Expose
    private String _12;

    public String get12() {
        return _12;
    }

    public void set12(String _12) {
        this._12 = _12;
    }

    /**
     * Splash does not branch on this value.
     */
    @SerializedName("adtype")
    @Expose
    private String adtype;

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    /**
     * The JSON key is qurekaid while the field and accessors say qrekagame; renaming the field is
     * harmless as long as the annotation keeps the key.
     */
    @SerializedName("qurekaid")
    @Expose
    private String qrekagame;

    public String getQrekagame() {
        return qrekagame;
    }

    public void setQrekagame(String qrekagame) {
        this.qrekagame = qrekagame;
    }

    @Expose
    private String _22;

    public String get_22() {
        return _22;
    }

    public void set_22(String _22) {
        this._22 = _22;
    }
    @SerializedName("13")
    @Expose
    private String _13;

    public String get13() {
        return _13;
    }

    public void set13(String _13) {
        this._13 = _13;
    }

    @SerializedName("applogoname")
    @Expose
    private String applogoname;

    public String getApplogoname() {
        return applogoname;
    }

    public void setApplogoname(String applogoname) {
        this.applogoname = applogoname;
    }
    /**
     * The JSON key 22 fills _23, read through get_23, not _22.
     */
    @SerializedName("22")
    @Expose
    private String _23;

    public String get_23() {
        return _23;
    }

    public void set_23(String _23) {
        this._23 = _23;
    }

    /**
     * Copied into Constants.INTERTIALS_AD1, the unit Adapter loads on each row tap.
     */
    @SerializedName("admobfull1")
    @Expose
    private String admobfull1;

    public String getAdmobfull1() {
        return admobfull1;
    }

    public void setAdmobfull1(String admobfull1) {
        this.admobfull1 = admobfull1;
    }
}
