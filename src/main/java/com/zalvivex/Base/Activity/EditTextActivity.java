/*
 * Single-field text editor screen: it builds its layout in code, fills the field from the
 * launching intent and returns the edited text to the caller. TITLE and VALUE arrive through
 * Navigation.Result, and KEY is echoed back unchanged so the caller can tell which value was
 * edited.
 */
package com.zalvivex.Base.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalvivex.Base.Model.ActionBarItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

public class EditTextActivity extends BaseActivity {

    public static final String KEY = "key";
    public static final String TITLE = "title";
    public static final String VALUE = "value";

    public static final String INPUT_TEXT = "INPUT_TEXT";

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.background));
        linearLayout.setPadding(20,20,20,0);
        // -1 is MATCH_PARENT in both directions; with no layout supplying an actionBarView, the
        // custom bar view is created instead.
        addContentView(linearLayout, new LinearLayout.LayoutParams(-1,-1));

        editText = new EditText(this);
        editText.setBackgroundResource(R.drawable.cor_white_6);
        editText.setGravity(Gravity.TOP);
        editText.setTextSize(15);
        editText.setPadding(5,5,5,5);
        // Height is 100 scaled by MyApplication.getScaleInt().
        linearLayout.addView(editText, new LinearLayout.LayoutParams(-1, 100*MyApplication.getScaleInt()));

        Navigation.Result result = new Navigation.Result(getIntent());
        // Missing extras become empty strings, so the title and field are blank rather than null.
        setTitle(result.getObject(TITLE, ""));
        editText.setText(result.getObject(VALUE, ""));

        // The right bar button is the only path that sets a result; leaving by back or the arrow
        // finishes with no result set.
        getActionBarView().setRightBarItem(new ActionBarItem("完成", v -> {
            onResult();
        }));
    }

    private void onResult(){
        String inputText = editText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra(KEY, new Navigation.Result(getIntent()).getObject(KEY, ""));
        intent.putExtra(INPUT_TEXT, inputText);
        // Returns RESULT_CODE (1100) rather than RESULT_OK, so callers must compare against
        // EditTextActivity.RESULT_CODE.
        setResult(RESULT_CODE, intent);
        finish();
    }
    public static final int RESULT_CODE = 1100;

}
