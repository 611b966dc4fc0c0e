/*
 * Compound field from the EditTextTitledBinding layout: a title taken from android:hint, the inner
 * edit text, a clear button, a dropdown button and a clickable overlay. Two pieces of state,
 * editable and the options list, decide through isSpinner which controls show, and updateButtons
 * recomputes them after every text change, setOptions and setEditable. A tap on the overlay or
 * dropdown button opens a ListPopupWindow of labels; picking one writes that label as the text,
 * which getSelectedOptionObject maps back to its object.
 */
package ru.melrelix.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melrelix.android.R;
import ru.melrelix.android.databinding.EditTextTitledBinding;
import ru.melrelix.android.utils.AfterTextChangedWatcher;

/**
 * Edit field that turns into a spinner once it has options: each option is a label paired with
 * the object it stands for, and a tap on the field opens the list of labels. Without options it is
 * a plain edit text.
 */
public class SpinnerEditText extends ConstraintLayout {

    private final EditTextTitledBinding binding;
    /**
     * A copy of what setOptions receives; with repeated labels, getSelectedOptionObject returns
     * the first match.
     */
    private final List<Pair<String, ?>> options = new ArrayList<>();
    private boolean editable = true;

    public SpinnerEditText(Context context) {
        this(context, null);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EditTextTitledBinding.inflate(LayoutInflater.from(context), this, true);
        binding.editText.setSaveEnabled(false);
        // The layout's android:hint names the field in its title.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        binding.title.setText(attributes.getText(0));
        attributes.recycle();
        binding.btnShowDropdown.setOnClickListener(v -> showDropdown());
        binding.clickableOverlay.setOnClickListener(v -> showDropdown());
        binding.btnClear.setOnClickListener(v -> clear());
        // Registered before the first updateButtons call, so the clear button follows every later
        // text change, including restores and dropdown picks.
        doAfterTextChanged(text -> {
            updateButtons();
            return Unit.INSTANCE;
        });
        updateButtons();
    }

    /**
     * The text is saved under this view's own id: the inner edit text, whose id every instance
     * shares, saves none of its own.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putString("text", getText());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle written by onSaveInstanceState, with "super" and "text".
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        // A missing text restores as "", which also runs every after-text listener.
        setText(bundle.getString("text", ""));
    }

    /**
     * Never null; missing text becomes "".
     */
    @NonNull
    public String getText() {
        Editable text = binding.editText.getText();
        return text == null ? "" : text.toString();
    }

    public void setText(@NonNull String text) {
        binding.editText.setText(text);
        // Puts the cursor after the new text, e.g. at 3 for "abc".
        binding.editText.setSelection(binding.editText.length());
    }

    public void clear() {
        setText("");
    }

    /**
     * Blank text such as "  " does not count as filled.
     */
    public boolean isFilled() {
        return !getText().trim().isEmpty();
    }

    /**
     * An empty list makes the field a plain edit text again.
     */
    public void setOptions(@NonNull List<? extends Pair<String, ?>> options) {
        this.options.clear();
        this.options.addAll(options);
        updateButtons();
    }

    /**
     * The object paired with the label the field shows, or null when the text is no option's
     * label.
     */
    @Nullable
    public Object getSelectedOptionObject() {
        String text = getText();
        for (Pair<String, ?> option : options) {
            // Exact, case-sensitive comparison: "Red" or "red " does not pick the option labelled
            // "red".
            if (option.getFirst().equals(text)) return option.getSecond();
        }
        return null;
    }

    /**
     * A field that is not editable keeps its text and opens no list.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // With editable false, isSpinner is false too, so overlay and dropdown button hide and
        // showDropdown returns early.
        binding.editText.setEnabled(editable);
        updateButtons();
    }

    public void setEditTextOnFocusChangeListener(@Nullable View.OnFocusChangeListener listener) {
        binding.editText.setOnFocusChangeListener(listener);
    }

    /**
     * Each call adds one more listener; all of them run after every change of the text.
     */
    @NonNull
    public TextWatcher doAfterTextChanged(@NonNull Function1<? super Editable, Unit> action) {
        TextWatcher watcher = new AfterTextChangedWatcher(action);
        binding.editText.addTextChangedListener(watcher);
        return watcher;
    }

    private boolean isSpinner() {
        return editable && !options.isEmpty();
    }

    private void updateButtons() {
        // The overlay takes the taps meant for the field while it works as a spinner.
        binding.clickableOverlay.setVisibility(isSpinner() ? VISIBLE : GONE);
        binding.btnShowDropdown.setVisibility(isSpinner() ? VISIBLE : GONE);
        // Shows only for a plain editable field with non-blank text, never while it works as a
        // spinner.
        binding.btnClear.setVisibility(editable && options.isEmpty() && isFilled() ? VISIBLE : GONE);
    }

    private void showDropdown() {
        // The click listeners stay attached while their views are hidden, so the state is checked
        // again here.
        if (!isSpinner()) return;
        // Labels are copied when the popup opens, so its positions keep matching this list even if
        // setOptions runs meanwhile.
        List<String> labels = new ArrayList<>();
        for (Pair<String, ?> option : options) labels.add(option.getFirst());
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new EditableSpinnerAdapter(getContext(),
                android.R.layout.simple_spinner_dropdown_item, labels.toArray(new String[0])));
        popup.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_spinner));
        popup.setAnchorView(this);
        // Modal, so the popup keeps focus and a tap outside closes it.
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // Writing the label is the whole selection; getSelectedOptionObject finds the object
            // again from this text.
            setText(labels.get(position));
            popup.dismiss();
        });
        popup.show();
    }
}
