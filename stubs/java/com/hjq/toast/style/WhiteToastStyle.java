// Stand-in for Toaster (not served here): only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;
import android.widget.TextView;

/** Dark text on white. */
public class WhiteToastStyle implements IToastStyle {
    @Override
    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setBackgroundColor(0xFFFFFFFF);
        view.setTextColor(0xFF222222);
        view.setPadding(32, 16, 32, 16);
        return view;
    }
}
