/*
 * String constants for a remote check: two endpoint URLs, an app token, parameter key names and a
 * few fixed values to send with them.
 */
package com.cymevio.besttvvideos.utility;

public class Parameteres {
   public static final String CHECK_NATIVE_URL="https://check.example/check.aspx";
   public static final String PRIVACY_POLICY_URL="https://privacy.example/policy";
    public static final String APP_TOKEN ="YOUR_APP_TOKEN" ;
    /**
     * KEY_ constants are names of request fields; several match ShredPreferenceData keys, such as
     * deviceId, tobeloaded and referringLink, so the same names appear in both stored data and
     * requests.
     */
    public static final String KEY_LOGS = "logs";
    public static final String KEY_LANG = "lang";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_APP_VERSION_CODE = "appVersionCode";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_GPSAD_ID = "gpsAdid";
    public static final String KEY_TYPE_OF_BUILD = "typeOfBuild";
    public static final String KEY_PLATFORM_ID = "platformId";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_MODEL = "model";
    public static final String KEY_SUP_DEEPLINKS = "supDeeplinks";
    public static final String KEY_BSEX = "BsEx";
    public static final String KEY_FLOW_NAME = "flowName";
    public static final String KEY_IS_UTM_MEDIUM = "utm_medium";
    public static final String KEY_IS_UTM_CAMPAIGN = "utm_campaign";
    public static final String KEY_IS_UTM_SOURCE = "utm_source";
    public static final String KEY_IS_TRACKING_PLATFORM = "trackingPlatform";
    public static final String KEY_IS_B = "isB";
    public static final String KEY_IS_PREMIUM = "isPremium";
    /**
     * VALUE_ constants are field values, not key names; the three flag values below are all the
     * string "1".
     */
    public static final String VALUE_IS_EXTERNAL = "External";
    public static final String VALUE_IS_ADJUST = "Adjust";
    public static final String KEY_IS_BURL = "BUrl";
    public static final String VALUE_SUP_DEEPLINKS = "1";
    public static final String VALUE_SUP_SDK = "1";
    public static final String VALUE_PLATFORM_ID = "1";
    public static final String KEY_SUP_SDK = "supSdks";
    public static final String KEY_TOBELOADED = "tobeloaded";
    public static final String KEY_REFERRING_LINK = "referringLink";
}
