/*
 * Binds the search_fragment_recycler_chatting_records_list row, a LinearLayout with a
 * SelectableRoundedImageView image, an inner LinearLayout and three labels for chat name, date and
 * detail. inflate inflates the layout and hands it to bind, which resolves all five children in
 * declaration order. The constructor is reachable only from bind once each child is found. A
 * missing child ends in a NullPointerException carrying its resource name, so a layout that drops
 * or renames one of these IDs fails when the row is bound rather than later at use.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;
import com.calrodor.youbei.ui.widget.SelectableRoundedImageView;

public final class SearchFragmentRecyclerChattingRecordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView itemIvRecordImage;

  @NonNull
  public final LinearLayout itemLlChattingRecordsDetail;

  @NonNull
  public final TextView itemTvChatName;

  @NonNull
  public final TextView itemTvChattingRecordsDate;

  @NonNull
  public final TextView itemTvChattingRecordsDetail;

  /**
   * Private, so no instance can be built with a null child outside bind.
   */
  private SearchFragmentRecyclerChattingRecordsListBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView itemIvRecordImage,
      @NonNull LinearLayout itemLlChattingRecordsDetail, @NonNull TextView itemTvChatName,
      @NonNull TextView itemTvChattingRecordsDate,
      @NonNull TextView itemTvChattingRecordsDetail) {
    this.rootView = rootView;
    this.itemIvRecordImage = itemIvRecordImage;
    this.itemLlChattingRecordsDetail = itemLlChattingRecordsDetail;
    this.itemTvChatName = itemTvChatName;
    this.itemTvChattingRecordsDate = itemTvChattingRecordsDate;
    this.itemTvChattingRecordsDetail = itemTvChattingRecordsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so the method always binds the inflated row, not
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_fragment_recycler_chatting_records_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the image and inner LinearLayout are found but item_tv_chat_name is not, the
    // third check breaks with id set to that ID and the two views already found are discarded.
    missingId: {
      id = R.id.item_iv_record_image;
      SelectableRoundedImageView itemIvRecordImage = rootView.findViewById(id);
      if (itemIvRecordImage == null) {
        break missingId;
      }

      id = R.id.item_ll_chatting_records_detail;
      LinearLayout itemLlChattingRecordsDetail = rootView.findViewById(id);
      if (itemLlChattingRecordsDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_chat_name;
      TextView itemTvChatName = rootView.findViewById(id);
      if (itemTvChatName == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_date;
      TextView itemTvChattingRecordsDate = rootView.findViewById(id);
      if (itemTvChattingRecordsDate == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_detail;
      TextView itemTvChattingRecordsDetail = rootView.findViewById(id);
      if (itemTvChattingRecordsDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other root type.
      return new SearchFragmentRecyclerChattingRecordsListBinding((LinearLayout) rootView,
          itemIvRecordImage, itemLlChattingRecordsDetail, itemTvChatName, itemTvChattingRecordsDate,
          itemTvChattingRecordsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
