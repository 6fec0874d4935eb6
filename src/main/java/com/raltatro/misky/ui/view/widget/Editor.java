/*
 * A rich text editor view with a toolbar: it inflates widget_editor into itself and forwards all
 * editing to the inner editor found by R.id.editor. The placeholder and padding come from the
 * editor_attr XML attributes. The toolbar buttons call the inner editor's undo, redo and style
 * commands, and getText and setText read and write its HTML.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.raltatro.misky.R;

import jp.wasabeef.richeditor.RichEditor;

public class Editor extends RichEditor {

    RichEditor mEditor;

    public Editor(Context context) {
        this(context, null);
    }

    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_editor, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.editor_attr);
        mEditor = findViewById(R.id.editor);
        mEditor.setPlaceholder(array.getString(R.styleable.editor_attr_editor_placeholder));
        // Padding defaults to 10 when unset and is applied to all four sides; the array is
        // recycled only after both values are read.
        int padding = array.getInt(R.styleable.editor_attr_editor_padding, 10);
        array.recycle();
        mEditor.setPadding(padding, padding, padding, padding);
        findViewById(R.id.btn_undo).setOnClickListener(view -> mEditor.undo());
        findViewById(R.id.btn_redo).setOnClickListener(view -> mEditor.redo());
        findViewById(R.id.btn_bold).setOnClickListener(view -> {
            // Each style button flips its own selected state on every tap, so the highlight
            // follows the taps rather than reading the style back from the editor.
            view.setSelected(!view.isSelected());
            mEditor.setBold();
        });
        findViewById(R.id.btn_italic).setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            mEditor.setItalic();
        });
        findViewById(R.id.btn_underline).setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            mEditor.setUnderline();
        });
        findViewById(R.id.btn_numbers).setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            // Numbered and bulleted lists exclude each other in the toolbar: choosing one clears
            // the other's highlight.
            findViewById(R.id.btn_bullets).setSelected(false);
            mEditor.setNumbers();
        });
        findViewById(R.id.btn_bullets).setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            findViewById(R.id.btn_numbers).setSelected(false);
            mEditor.setBullets();
        });
    }

    public String getText() {
        // A null HTML becomes the empty string.
        return mEditor.getHtml() == null ? "" : mEditor.getHtml();
    }

    @Override
    public void setPlaceholder(String placeholder) {
        mEditor.setPlaceholder(placeholder);
    }

    public void setText(String text) {
        mEditor.setHtml(text);
    }
}
