package com.velbezo.allsport.preference;

/**
 * Constant class contains list of all constant variables to use in entire application.
 *  
 */
public class Constant {

    public static final String TYPEFACE_PATH_REGULAR_NUNITO = "Nunito-Regular.ttf";
    public static final String TYPEFACE_PATH_TITLE_WAVE = "Playball.ttf";
    public static final String TYPEFACE_PATH_REGULAR_OXYGEN = "Oxygen-Regular.ttf";
    public static final String TYPEFACE_PATH_CLASSIC_SCRIPT = "Sacramento-Regular.ttf";

    /**
     * Unlike the fonts above, this path carries a fonts/ prefix, so it resolves from a different
     * folder.
     */
    public static final String TYPEFACE_PATH_REGULAR_ROBOTO = "fonts/Roboto-Regular.ttf";
}
