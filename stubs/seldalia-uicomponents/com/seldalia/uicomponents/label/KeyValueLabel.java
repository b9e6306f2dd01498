// Stand-in for the maker's UI components SDK (com.seldalia.uicomponents), which no registry serves.
// A row with a key text on the start side and a value text on the end side.
package com.seldalia.uicomponents.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KeyValueLabel extends LinearLayout {
  private final TextView keyView;
  private final TextView valueView;

  public KeyValueLabel(Context context) {
    this(context, null);
  }

  public KeyValueLabel(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KeyValueLabel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    keyView = new TextView(context);
    valueView = new TextView(context);
    valueView.setGravity(Gravity.END);
    addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  public void setKeyText(CharSequence text) {
    keyView.setText(text);
  }

  public CharSequence getValueText() {
    return valueView.getText();
  }

  public void setValueText(CharSequence text) {
    valueView.setText(text);
  }
}
