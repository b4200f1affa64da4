package com.sytenia.guide.signal.signalguide;

/**
 * App-wide values. They are not final, so any class can reassign them.
 */
public class SettingClass {

    //Privacy policy Url
    public static String privacy_policy_url ="https://privacy-policy.example/privacy-policy.html";
 //Contact Email Id
    public static String contactMail = "contact@mail.example";


}
