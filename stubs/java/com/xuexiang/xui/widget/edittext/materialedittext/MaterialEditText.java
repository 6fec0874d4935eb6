// Stand-in for XUI MaterialEditText (not served here): only the members this app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * No floating label or validators here, unlike the library's.
 */
public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
