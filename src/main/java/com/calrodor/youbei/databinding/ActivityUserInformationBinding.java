/*
 * Binds the activity_user_information layout, a LinearLayout with four EditTexts, a RecyclerView
 * and three text views, to public final fields. inflate builds the tree from the layout resource
 * and delegates to bind, which can also be used on a tree inflated elsewhere. bind looks up the
 * eight ids in alphabetical order of their names and throws on the first one that is absent, so a
 * returned binding never holds a null view. getRoot exposes the LinearLayout itself.
 */
package com.calrodor.youbei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.youbei.R;

public final class ActivityUserInformationBinding implements ViewBinding {
    /**
     * Private; reachable only through getRoot, and it is the very view that was handed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAlipay;

    @NonNull
    public final EditText etNickName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVchat;

    @NonNull
    public final TextView itemTvPhoneNumber;

    /**
     * Only the RecyclerView reference is held here; it is looked up like the other views and gets
     * no adapter or layout manager in this code.
     */
    @NonNull
    public final RecyclerView rvDes;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvRegion;

    /**
     * Called only by bind, once all eight lookups have returned views.
     */
    private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAlipay, @NonNull EditText etNickName, @NonNull EditText etPhone,
            @NonNull EditText etVchat, @NonNull TextView itemTvPhoneNumber,
            @NonNull RecyclerView rvDes, @NonNull TextView tvNameTitle, @NonNull TextView tvRegion) {
        this.rootView = rootView;
        this.etAlipay = etAlipay;
        this.etNickName = etNickName;
        this.etPhone = etPhone;
        this.etVchat = etVchat;
        this.itemTvPhoneNumber = itemTvPhoneNumber;
        this.rvDes = rvDes;
        this.tvNameTitle = tvNameTitle;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater discards the root element's layout_ parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that root refers to the inflated LinearLayout and not to parent;
        // parent, if non-null, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_user_information, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails at this addView call.
            parent.addView(root);
        }
        // Attaching happens first, so if bind then throws, parent has already gained the
        // incomplete child.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; findViewById searches it together with all its descendants.
     */
    @NonNull
    public static ActivityUserInformationBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // Lookups run from et_alipay through tv_region in alphabetical order, so when several
        // views are missing, the earliest in that order is named.
        missingId: {
            id = R.id.et_alipay;
            EditText etAlipay = rootView.findViewById(R.id.et_alipay);
            if (etAlipay == null) {
                break missingId;
            }

            id = R.id.et_nick_name;
            EditText etNickName = rootView.findViewById(R.id.et_nick_name);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_vchat;
            EditText etVchat = rootView.findViewById(R.id.et_vchat);
            if (etVchat == null) {
                break missingId;
            }

            id = R.id.item_tv_phone_number;
            TextView itemTvPhoneNumber = rootView.findViewById(R.id.item_tv_phone_number);
            if (itemTvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.rv_des;
            RecyclerView rvDes = rootView.findViewById(R.id.rv_des);
            if (rvDes == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = rootView.findViewById(R.id.tv_name_title);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = rootView.findViewById(R.id.tv_region);
            if (tvRegion == null) {
                break missingId;
            }

            // All eight locals are non-null here, because every null result breaks out before this
            // point.
            return new ActivityUserInformationBinding((LinearLayout) rootView, etAlipay, etNickName,
                    etPhone, etVchat, itemTvPhoneNumber, rvDes, tvNameTitle, tvRegion);
        }
        // E.g. an absent et_vchat, with the earlier lookups found, gives "Missing required view
        // with ID: com.calrodor.youbei:id/et_vchat".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
