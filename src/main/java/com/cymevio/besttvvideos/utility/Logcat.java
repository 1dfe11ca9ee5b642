/*
 * Thin wrappers over android.util.Log for six levels, each passing tag and text through only while
 * the shared ALLOW_LOG flag is true.
 */
package com.cymevio.besttvvideos.utility;

import android.util.Log;

public class Logcat {
    /**
     * Public and mutable, so setting it to false anywhere silences all six methods for the whole
     * process.
     */
    public static boolean ALLOW_LOG=true;
    public static void e(String tag,String value){
        if(ALLOW_LOG)
            Log.e(tag,value);
    }
    public static void d(String tag,String value){
        if(ALLOW_LOG)
            Log.d(tag,value);
    }
    public static void v(String tag,String value){
        if(ALLOW_LOG)
            Log.v(tag,value);
    }
    public static void i(String tag,String value){
        if(ALLOW_LOG)
            Log.i(tag,value);
    }
    public static void w(String tag,String value){
        if(ALLOW_LOG)
            Log.w(tag,value);
    }
    public static void wtf(String tag,String value){
        if(ALLOW_LOG)
            Log.wtf(tag,value);
    }
}
