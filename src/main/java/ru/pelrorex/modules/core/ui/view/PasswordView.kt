/*
 * Wraps an edit text with a checkbox that switches between hidden and visible password input, and
 * forwards text, hint and listener calls to that edit text. The hint defaults to hint_password and
 * is replaced by the pv_hint XML attribute when StringUtils.emptyOrNull does not reject it.
 */
package ru.pelrorex.modules.core.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ViewPasswordBinding
import ru.pelrorex.modules.utils.text.StringUtils

class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPasswordBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This returns the inner field's live Editable, so changes made to it show up in the field.
     */
    val text: Editable
        get() = binding.editText.text

    init {
        initView()

        var hint: String? = context.getString(R.string.hint_password)

        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.PasswordView)
            val xmlHint = arr.getString(R.styleable.PasswordView_pv_hint)
            // An absent or rejected pv_hint keeps the default hint_password.
            if (!StringUtils.emptyOrNull(xmlHint)) {
                hint = xmlHint
            }
            arr.recycle()
        }

        setHint(hint)
    }

    private fun initView() {
        binding.run {
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                val cursorPos = editText.selectionStart
                // When checked, the password is shown as plain text; when unchecked, it is masked.
                // Both variants keep TYPE_CLASS_TEXT.
                val inputType = if (isChecked) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                editText.inputType = inputType
                editText.setSelection(cursorPos)
            }
        }
    }

    /**
     * This is the resource overload. The String? overload also accepts null, which clears the
     * hint.
     */
    fun setHint(@StringRes hintRes: Int) {
        binding.editText.setHint(hintRes)
    }

    fun setHint(hint: String?) {
        binding.editText.hint = hint
    }

    fun setText(@StringRes text: Int) {
        binding.editText.setText(text)
    }

    fun setText(text: String?) {
        binding.editText.setText(text)
    }

    fun addTextChangedListener(watcher: TextWatcher?) {
        binding.editText.addTextChangedListener(watcher)
    }
}
