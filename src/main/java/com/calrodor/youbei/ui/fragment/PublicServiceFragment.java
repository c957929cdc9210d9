/*
 * Lists public service accounts with name, introduction and portrait. onCreateView builds the list
 * with an adapter that reads the services field, gets the view model and observes its public
 * services; onViewCreated then calls onLoad, which asks the view model to search. Each list the
 * view model delivers replaces the field's contents and redraws every row. A subclass can override
 * onLoad to search differently, because the observer handles whatever result arrives.
 */
package com.calrodor.youbei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrodor.youbei.R;
import com.calrodor.youbei.databinding.FragmentPublicSearviceContentBinding;
import com.calrodor.youbei.databinding.SealPublicServiceItemBinding;
import com.calrodor.youbei.viewmodel.PublicServiceViewModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.PublicServiceProfile;

/**
 * 公众号列表: the public service accounts that the view model delivers; onLoad asks for them.
 */
public class PublicServiceFragment extends Fragment {
    /**
     * Set in onCreateView, so it is ready when onViewCreated calls onLoad.
     */
    protected PublicServiceViewModel viewModel;
    /**
     * Shared by the adapter, which reads it at bind time, and the observer, which refills it; both
     * run on the main thread.
     */
    private final List<PublicServiceProfile> services = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPublicSearviceContentBinding binding = FragmentPublicSearviceContentBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.Adapter<ServiceViewHolder> adapter = new RecyclerView.Adapter<ServiceViewHolder>() {
            @NonNull
            @Override
            public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ServiceViewHolder(SealPublicServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
                PublicServiceProfile profile = services.get(position);
                holder.binding.name.setText(profile.getName());
                holder.binding.introduction.setText(profile.getIntroduction());
                // Glide ties the request to the row's view, and a null or failing portrait address
                // leaves the placeholder in place.
                Glide.with(holder.itemView).load(profile.getPortraitUri()).placeholder(R.drawable.rc_default_portrait).into(holder.binding.portrait);
            }

            @Override
            public int getItemCount() {
                return services.size();
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Scoped to the fragment rather than its view, so the view model outlives a recreated
        // view.
        viewModel = new ViewModelProvider(this).get(PublicServiceViewModel.class);
        // Observed with the view's lifecycle, so the observer goes away with the view and a
        // recreated view does not add a second one. A new observer also receives the last list
        // again.
        viewModel.getPublicServices().observe(getViewLifecycleOwner(), list -> {
            // Clearing first makes each delivery a full replacement; an empty list empties the
            // screen.
            services.clear();
            services.addAll(list);
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onLoad();
    }

    /** Lists every public service account (an empty match finds them all). */
    protected void onLoad() {
        viewModel.searchPublicServices("");
    }

    private static class ServiceViewHolder extends RecyclerView.ViewHolder {
        final SealPublicServiceItemBinding binding;

        ServiceViewHolder(SealPublicServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
