// Stand-in for customldialog (Kotlin library, not served here): only the members this app calls.
package top.limuyang2.customldialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class MaterialMsgDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MaterialMsgDialog init(FragmentManager fm) {
            MaterialMsgDialog d = new MaterialMsgDialog();
            d.fm = fm;
            return d;
        }
    }

    private FragmentManager fm;
    private String title;
    private String message;
    private String negativeText;
    private String positiveText;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;
    private boolean cancelableOutside = true;
    private boolean shown;

    public MaterialMsgDialog setTitle(String title) { this.title = title; return this; }
    public MaterialMsgDialog setMessage(String message) { this.message = message; return this; }

    public MaterialMsgDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public MaterialMsgDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public MaterialMsgDialog setCancelableOutside(boolean cancelable) {
        cancelableOutside = cancelable;
        Dialog d = getDialog();
        if (d != null) d.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        shown = true;
        show(fm, "MaterialMsgDialog");
    }

    @Override
    public void dismiss() {
        if (shown) super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * requireContext().getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView titleView = new TextView(requireContext());
        titleView.setText(title == null ? "" : title);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        TextView messageView = new TextView(requireContext());
        messageView.setText(message == null ? "" : message);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        addButton(buttons, negativeText, negativeListener);
        addButton(buttons, positiveText, positiveListener);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        return dialog;
    }

    private void addButton(LinearLayout parent, String text, View.OnClickListener listener) {
        if (text == null) return;
        Button b = new Button(requireContext());
        b.setText(text);
        b.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
        });
        parent.addView(b);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recreated by the framework without its settings: close instead of showing an empty dialog.
        if (fm == null) dismissAllowingStateLoss();
    }
}
