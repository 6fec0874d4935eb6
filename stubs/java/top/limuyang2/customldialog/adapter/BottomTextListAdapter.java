// Stand-in for customldialog (Kotlin library, not served here): only the members this app calls.
package top.limuyang2.customldialog.adapter;

import android.view.View;

public class BottomTextListAdapter {
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
