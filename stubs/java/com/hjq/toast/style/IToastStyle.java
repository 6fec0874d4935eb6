// Stand-in for Toaster (not served here): only the members this app calls.
package com.hjq.toast.style;

import android.content.Context;
import android.widget.TextView;

/** Makes the view a toast's text is shown in. */
public interface IToastStyle {
    TextView createView(Context context);
}
