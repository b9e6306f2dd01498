// Stand-in for the maker's UI components SDK (com.seldalia.uicomponents), which no registry serves.
// A vertical list of key/value rows, one KeyValueLabel per pair.
package com.seldalia.uicomponents.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.seldalia.uicomponents.label.KeyValueLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public class KeyValueList extends LinearLayout {
  private List<? extends Pair<? extends CharSequence, ? extends CharSequence>> values =
      Collections.emptyList();

  public KeyValueList(Context context) {
    this(context, null);
  }

  public KeyValueList(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public KeyValueList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
  }

  public List<? extends Pair<? extends CharSequence, ? extends CharSequence>> getValues() {
    return values;
  }

  /** Replaces all rows: one row per pair, key first. */
  public void setValues(List<? extends Pair<? extends CharSequence, ? extends CharSequence>> values) {
    this.values = new ArrayList<>(values);
    removeAllViews();
    for (Pair<? extends CharSequence, ? extends CharSequence> pair : values) {
      KeyValueLabel label = new KeyValueLabel(getContext());
      label.setKeyText(pair.getFirst());
      label.setValueText(pair.getSecond());
      addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
  }

  /** The row at position, or null when there is none. */
  public KeyValueLabel getLabelAt(int position) {
    if (position < 0 || position >= getChildCount()) {
      return null;
    }
    return (KeyValueLabel) getChildAt(position);
  }
}
