/*
 * Integer codes 0 to 4 for five video categories, plus the string key "Type" that goes with them.
 */
package com.cymevio.besttvvideos.model;

public class Constants {

    public static final int CONTENT_MAGIC=0;
    public static final int CONTENT_EXTREME_SPORTS=1;
    public static final int CONTENT_WILD_ANIMALS=2;
    public static final int CONTENT_TOURISTIC_PLACE=3;
    public static final int CONTENT_HOW_IT_WORKS=4;
    public static final String CONTENT_TYPE="Type";
}
