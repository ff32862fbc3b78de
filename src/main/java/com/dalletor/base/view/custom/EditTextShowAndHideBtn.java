/*
 * Builds a password input row by inflating edit_show_hide into this LinearLayout, pairing an
 * EditText with an eye toggle and a clear button. init takes the background from the
 * editTextBackground attribute, finds the views and attaches a single text watcher. Every later
 * text change passes through that watcher, which resets the text colour, forwards the text to the
 * input listener, and shows or hides the clear and eye icons. isShow records whether the text is
 * shown plainly, and changeShow keeps the flag, the eye icon and the transformation method in
 * step.
 */
package com.dalletor.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.R;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.SpaceInputFilter;

public class EditTextShowAndHideBtn extends LinearLayout {

    private EditText password;
    private ImageView mEyeIv;
    private ImageView mClearIv;
    /**
     * False means masked; it starts false to match the masking transformation installed at the end
     * of init.
     */
    private boolean isShow = false;
    private ShowChangeListener showChangeListener;
    private InputChangeListener inputChangeListener;
    /**
     * When false, the watcher stops changing the clear icon's visibility and leaves the icon as it
     * last was.
     */
    private boolean mShowClear = true;
    //是否跟随输入状态显示隐藏按钮
    private boolean mFollowInput = false;

    public void showClear(boolean isShow) {
        mShowClear = isShow;
    }

    public String getPassword() {
        // Returns the trimmed text, so leading and trailing spaces never count toward the length
        // checked in isCorrectFormat.
        if (password != null) {
            return password.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * The red lasts only until the next edit, because the watcher sets the dark colour on every
     * change.
     */
    public void isError() {
        password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
    }

    public EditTextShowAndHideBtn(Context context) {
        this(context, null);
    }

    public EditTextShowAndHideBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void setFollowInput(boolean followInput) {
        mFollowInput = followInput;
        if (mFollowInput) {
            mEyeIv.setVisibility(GONE);
        }
    }

    public void change() {
        password.setText("");
    }

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    /**
     * Updates the flag, the eye icon and the transformation together, then puts the cursor at the
     * trimmed text's length; for example, "abc123" leaves it after the sixth character.
     */
    public void changeShow(boolean isShow) {
        if (isShow) {
            this.isShow = true;
            mEyeIv.setImageResource(R.drawable.ic_eye);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.isShow = isShow;
            mEyeIv.setImageResource(R.drawable.ic_eye_off);
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
        }
        password.setSelection(password.getText().toString().trim().length());
    }

    public void setShowChangeListener(ShowChangeListener showChangeListener) {
        this.showChangeListener = showChangeListener;
    }

    /**
     * Clearing the text fires the watcher first, which may hide the eye under follow-input; the
     * visibility set below runs afterwards and wins.
     */
    public void setPassMode(boolean isPass) {
        password.setText("");
        if (isPass) {
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
            mEyeIv.setVisibility(View.VISIBLE);
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeIv.setVisibility(View.GONE);
        }
    }

    public void setHint(String hint) {
        if (password != null) {
            password.setHint(hint);
        }
    }

    /**
     * Replaces any filters already on the field with a length limit and a SpaceInputFilter, so
     * calling it again replaces them rather than stacking them.
     */
    public void setMaxLength(int maxLength) {
        if (password != null) {
            password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new SpaceInputFilter()});
        }
    }

    @SuppressLint("NewApi")
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextShowAndHideBtn);
        // Falls back to bg_input_grey when no attrs are given or the attribute is absent.
        int background = R.drawable.bg_input_grey;
        if (typedArray != null) {
            background = typedArray.getResourceId(R.styleable.EditTextShowAndHideBtn_editTextBackground, background);
        }
        setBackground(ContextCompat.getDrawable(getContext(), background));
        //填充布局
        setGravity(Gravity.CENTER_VERTICAL);
        //对于textview，view等都可用inflate的方式来实现
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_show_hide, this, true);
        //利用类似于js的view.findviewbyid来获取layout xml中的控件
        password = view.findViewById(R.id.et_password);
        password.setHint(StringUtils.getString(R.string.hint_pass));
        mEyeIv = view.findViewById(R.id.show);
        mClearIv = view.findViewById(R.id.iv_clear);
        //设置监听事件
        mClearIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                password.setText("");
            }
        });
        mEyeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the current state and then reports the new one, which changeShow
                // has already stored in isShow.
                changeShow(!isShow);
                if (showChangeListener != null) {
                    showChangeListener.change(isShow);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Resetting the colour here undoes the red from isError or isCorrectFormat as soon
                // as the user edits.
                password.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                if (inputChangeListener != null) {
                    inputChangeListener.change(editable.toString());
                }
                if (mShowClear) {
                    if (editable.toString().length() > 0) {
                        mClearIv.setVisibility(View.VISIBLE);
                    } else {
                        mClearIv.setVisibility(View.GONE);
                    }
                }
                if (mFollowInput) {
                    if (editable.toString().length() > 0) {
                        mEyeIv.setVisibility(VISIBLE);
                    } else {
                        mEyeIv.setVisibility(GONE);
                    }
                }
            }
        });
        // Installed last, so the field starts masked, matching isShow being false.
        password.setTransformationMethod(new PointerPasswordTransformationMethod());
    }

    public boolean isCorrectFormat() {
        String pass = getPassword();
        // Needs 6 to 16 characters after trimming, and "." matches no line breaks. Example:
        // "abc12" has 5 characters, so it fails, shows the toast and turns the text red; "abc123"
        // passes.
        if (pass.matches("^.{6,16}$")) {
            return true;
        } else {
            ToastUtil.showUpperText(StringUtils.getString(R.string.login_account_lenght_error_tip));
            password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
        }
        return false;
    }


    public interface ShowChangeListener {
        void change(boolean isShow);
    }

    public interface InputChangeListener {
        void change(String str);
    }

    public EditText getEditText() {
        return password;
    }

    /**
     * Keeps the source's length and substrings, but charAt returns a bullet at every index.
     */
    public class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;

        @Override
        public CharSequence subSequence(int arg0, int arg1) {
            return mSource.subSequence(arg0, arg1);
        }

        @Override
        public char charAt(int index) {
            // This is the character used on the screen instead of the
            // password
            // character.
            return '•';
        }

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        @Override
        public int length() {
            return mSource.length();
        }
    }
}
