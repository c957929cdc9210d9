/*
 * Binds the language-selection layout, which exposes two SettingItemView rows under a LinearLayout
 * root. An instance is made through inflate into bind, or through bind alone on an existing tree.
 * bind looks up siv_chinese before siv_english and stops at the first one that is absent. Both
 * rows are final and are set once in the private constructor.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.view.SettingItemView;

/**
 * Change language
 * <p>
 * <b>binding layout</b>：activity change language
 * <p>
 * 
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row found under siv_chinese; it is checked first, so it is the one reported if both rows are
   * missing.
   */
  @NonNull
  public final SettingItemView sivChinese;

  @NonNull
  public final SettingItemView sivEnglish;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivChinese, @NonNull SettingItemView sivEnglish) {
    this.rootView = rootView;
    this.sivChinese = sivChinese;
    this.sivEnglish = sivEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand means the result is always the
    // layout's own root; an attached inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.siv_chinese;
      SettingItemView sivChinese = rootView.findViewById(id);
      if (sivChinese == null) {
        break missingId;
      }

      id = R.id.siv_english;
      SettingItemView sivEnglish = rootView.findViewById(id);
      if (sivEnglish == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null views.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, sivChinese, sivEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
