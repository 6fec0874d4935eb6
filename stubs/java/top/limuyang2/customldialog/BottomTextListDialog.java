// Stand-in for customldialog (Kotlin library, not served here): only the members this app calls.
package top.limuyang2.customldialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.customldialog.adapter.BottomTextListAdapter;

public class BottomTextListDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public BottomTextListDialog init(FragmentManager fm) {
            BottomTextListDialog d = new BottomTextListDialog();
            d.fm = fm;
            return d;
        }
    }

    private FragmentManager fm;
    private BottomTextListAdapter.OnItemClickListener itemClickListener;
    private List<String> texts = new ArrayList<>();
    private boolean cancelableOutside = true;
    private boolean shown;

    public BottomTextListDialog setOnItemClickListener(BottomTextListAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public BottomTextListDialog setTextList(List<String> list) {
        texts = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public BottomTextListDialog setCancelableOutside(boolean cancelable) {
        cancelableOutside = cancelable;
        Dialog d = getDialog();
        if (d != null) d.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        shown = true;
        show(fm, "BottomTextListDialog");
    }

    @Override
    public void dismiss() {
        if (shown) super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (14 * requireContext().getResources().getDisplayMetrics().density);

        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView row = new TextView(requireContext());
            row.setText(texts.get(i));
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(v, position);
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recreated by the framework without its settings: close instead of showing an empty dialog.
        if (fm == null) dismissAllowingStateLoss();
    }
}
