/*
 * A compound view with minus and plus buttons around a text field holding an integer bounded by
 * minCount and maxCount. Typed text, button clicks and setNumber() all end in
 * numberInputChanged(). That method enables each button only while a step in its direction stays
 * in range, and asks the optional listener whether plus may stay enabled. The text watcher clamps
 * typed values and writes the clamped text back, which runs the watcher once more with an in-range
 * value.
 */
package com.zalvivex.healthy.Main.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvivex.R;

public class NumberEditView extends LinearLayout implements View.OnClickListener {
    /**
     * Called after each change with the current number. Returning false disables the plus button
     * even below maxCount.
     */
    public interface OnNumberChanged {
        boolean onNumberChanged(int number);
    }

    private OnNumberChanged onNumberChanged;
    /**
     * Inclusive bounds applied by getTrueNumber(). The defaults allow any value from 1 upward.
     */
    private int maxCount = Integer.MAX_VALUE;
    private int minCount = 1;
    private int number = 1;
    private ImageButton plusBtn,minusBtn;
    private EditText numberInput;

    /**
     * Clamps to the inclusive range; for example, with bounds 1 to 10, 15 gives 10 and 0 gives 1.
     */
    private int getTrueNumber(int number){
        if(number>maxCount){
            return maxCount;
        }
        if(number<minCount){
            return minCount;
        }
        return number;
    }

    public NumberEditView(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_number_edit, this);
        setupViews();
    }

    public NumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_number_edit, this);

        // Reads indexes 0, 1 and 2 of the NumberEditView styleable as max, min and initial number.
        // Bounds are set before setupViews() so the hint shows the minimum. The number is set
        // after it because setNumber() writes into the text field.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberEditView);
        setMaxNumber(ta.getInt(0, Integer.MAX_VALUE));
        setMinNumber(ta.getInt(1, 1));
        setupViews();
        setNumber(ta.getInt(2, 1));
        ta.recycle();
    }

    private void setupViews() {
        plusBtn = findViewById(R.id.btn_plus);
        minusBtn = findViewById(R.id.btn_minus);

        numberInput = findViewById(R.id.et_number);
        numberInput.setHint(String.valueOf(minCount));

        plusBtn.setOnClickListener(this);
        minusBtn.setOnClickListener(this);

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numString = numberInput.getText().toString();
                // An empty field counts as the minimum without writing it back, so the hint stays
                // visible.
                if (TextUtils.isEmpty(numString)) {
                    number = minCount;
                    NumberEditView.this.numberInputChanged();
                } else {
                    try {
                        number = Integer.parseInt(numString);
                        int temp = getTrueNumber(number);

                        // Writing the clamped text re-enters this watcher, which then finds the
                        // value in range and stops; for example, typing 150 with maxCount 100
                        // shows 100.
                        if(number!=temp){
                            number = temp;
                            numberInput.setText(String.valueOf(number));
                        }
                        NumberEditView.this.numberInputChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(!TextUtils.isEmpty(numString)){
                            NumberEditView.this.setNumber(number);
                        }
                    }
                }

            }
        });
    }

    /**
     * The value is not clamped here. Writing it into the field triggers the watcher, which clamps
     * it, and numberInputChanged() then runs again here.
     */
    public void setNumber(int nb) {
        number = nb;
        numberInput.setText(String.valueOf(number));
        numberInputChanged();
    }

    public int getNumber() {
        return number;
    }

    /**
     * Does not re-clamp the current number or refresh the buttons; that happens on the next
     * change.
     */
    public void setMaxNumber(int nb) {
        maxCount = nb;
    }

    public void setMinNumber(int nb) {
        minCount = nb;
        if (numberInput != null) {
            numberInput.setHint(String.valueOf(nb));
        }
    }

    public void setOnNumberChanged(OnNumberChanged onNumberChanged) {
        this.onNumberChanged = onNumberChanged;
    }

    @Override
    public void onClick(View view) {
        if (numberInput != null) {
            numberInput.clearFocus();
        }

        if (view.getId() == R.id.btn_plus) {
            // Steps by one. The watcher clamps the result, so a step past a bound leaves the value
            // at that bound.
            setNumber(number + 1);
        } else if (view.getId() == R.id.btn_minus) {
            setNumber(number - 1);
        }
    }

    /**
     * The plus state is set twice, first from the range alone and then from the range combined
     * with the listener's answer. The listener can therefore only disable plus, never enable it at
     * maxCount.
     */
    private void numberInputChanged() {
        setBtnEnable(minusBtn, number > minCount);
        setBtnEnable(plusBtn, number < maxCount);

        if (this.onNumberChanged != null) {
            boolean isEnabled = onNumberChanged.onNumberChanged(number);
            setBtnEnable(plusBtn, isEnabled && number < maxCount);
        }
    }

    private void setBtnEnable(ImageView v, Boolean isEnabled) {
        v.setEnabled(isEnabled);
    }


}
