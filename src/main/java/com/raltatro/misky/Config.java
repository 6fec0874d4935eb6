/*
 * Static values shared across screens: fixed article ids, the profile screen, the loaded resume,
 * the resume look chosen in preview, and the state of the custom-section editor. All of these are
 * plain mutable statics, so when any screen changes one, every later reader sees the change.
 */
package com.raltatro.misky;

import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.ui.view.MineActivity;

/**
 * Settings and state that the screens share.
 */
public class Config {

    /** Articles served by Article/getArticleMsg. */
    public static final String COMMON_ARTICLE_ID = "1";
    public static final String SERVICE_ARTICLE_ID = "2";
    public static final String PRIVATE_ARTICLE_ID = "3";
    public static final String QUESTION_ARTICLE_ID = "4";

    /** The profile tab, told to reload the user after a membership is paid. */
    public static MineActivity mineActivity;

    /** The whole resume, loaded once after login. */
    public static AllUserInfoBean allUserInfoBean;

    /** The resume's look, as chosen in the preview ("标准" sizes by default). */
    public static String SELECT_TEMPLATE_ID = "1";
    public static String SELECT_RESUME_COLOR = "#35394B";
    public static String SELECT_RESUME_ORDER = "asc";
    public static String SELECT_FONT_SIZE = "17";
    public static String SELECT_LINE_HEIGHT = "1.5";
    public static String SELECT_MODULE_HEIGHT = "15";
    /**
     * False by default, so the resume shows without its cover until a screen sets this.
     */
    public static boolean SHOW_RESUME_COVER = false;

    /** Which custom section ("", "2" or "3") the custom editor works on, and whether it adds or edits. */
    public static String CustomType = "";
    public static String CustomEditType = "edit";
    public static String ModuleName = "";
}
