/*
 * A switch with a title and an optional subtitle that acts as a Checkable by passing all check
 * state to the inner switch. The texts come from the stv_text and stv_sub_text XML attributes at
 * construction and can be replaced later by string or resource id. Changes on the inner switch are
 * forwarded to one listener with this view as the source. setEnabled passes the state on to the
 * switch and both texts.
 */
package ru.pelrorex.modules.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.FrameLayout;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.databinding.ViewSwitchTextViewBinding;
import ru.pelrorex.modules.utils.text.StringUtils;

public class SwitchTextView extends FrameLayout implements Checkable {

    private ViewSwitchTextViewBinding binding;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = ViewSwitchTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        String text = null;
        String subtext = null;

        // When the view is built without attributes, both texts stay null, so the title is cleared
        // and the subtitle is hidden.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchTextView);

            text = a.getString(R.styleable.SwitchTextView_stv_text);
            subtext = a.getString(R.styleable.SwitchTextView_stv_sub_text);
            // The TypedArray must be recycled after reading; the strings were already copied out.
            a.recycle();
        }
        setText(text);
        setSubtext(subtext);

        // Fires for user taps and for setChecked or toggle on this view, since both go through the
        // inner switch; the listener field is read when the event fires.
        binding.switchWidget.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChange(SwitchTextView.this, isChecked);
            }
        });
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public void setSubtext(int resId) {
        setSubtext(getContext().getString(resId));
    }

    public void setText(String text) {
        binding.text.setText(text);
    }

    public void setSubtext(String text) {
        // Both null and "" give GONE, so an empty subtitle takes no space in the layout.
        binding.subtext.setVisibility(StringUtils.emptyOrNull(text) ? GONE : VISIBLE);
        binding.subtext.setText(text);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void setChecked(boolean checked) {
        binding.switchWidget.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return binding.switchWidget.isChecked();
    }

    @Override
    public void toggle() {
        binding.switchWidget.toggle();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(SwitchTextView v, boolean checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.switchWidget.setEnabled(enabled);
        binding.text.setEnabled(enabled);
        binding.subtext.setEnabled(enabled);
    }
}
