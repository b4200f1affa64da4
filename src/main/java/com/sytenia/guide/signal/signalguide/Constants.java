/*
 * Shared mutable ad and app ids, filled by Splash from its server response.
 */
package com.sytenia.guide.signal.signalguide;

public class Constants {
    public static String INTERTIALS_AD = "";
    public static String INTERTIALS_AD1 = "";

    public static String BANNER_AD = "";

    public static String NATIVE_AD = "";
    public static String APP_ID = "";


}
