/*
 * Binds the dice layout: an animated GifImageView and a plain ImageView under a LinearLayout root.
 * bind finds giv_dice, then iv_dice, and builds the instance only if both exist, throwing with the
 * first missing ID otherwise.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Dice
 * <p>
 * <b>binding layout</b>：activity dice
 * <p>
 * 
 */
public final class ActivityDiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GifImageView from the android-gif-drawable library plays animated GIF drawables, which a plain
   * ImageView does not animate.
   */
  @NonNull
  public final GifImageView givDice;

  @NonNull
  public final ImageView ivDice;

  private ActivityDiceBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givDice,
      @NonNull ImageView ivDice) {
    this.rootView = rootView;
    this.givDice = givDice;
    this.ivDice = ivDice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.giv_dice;
      GifImageView givDice = rootView.findViewById(id);
      if (givDice == null) {
        break missingId;
      }

      // Looked up only after giv_dice was found, so an error names iv_dice only when the GIF view
      // exists.
      id = R.id.iv_dice;
      ImageView ivDice = rootView.findViewById(id);
      if (ivDice == null) {
        break missingId;
      }

      return new ActivityDiceBinding((LinearLayout) rootView, givDice, ivDice);
    }
    // If the layout lacks giv_dice, id still holds R.id.giv_dice and the message ends with
    // id/giv_dice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
