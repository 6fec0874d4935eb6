// Stand-in for Kongzue Dialog v2 (not served here): only the members this app calls.
package com.kongzue.dialog.v2;

/** The dialogs' look; 0 is the plain style. */
public class DialogSettings {
    public static int style = 0;
}
