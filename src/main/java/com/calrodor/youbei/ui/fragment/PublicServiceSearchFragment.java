/*
 * Shows public-service search results: the default load is skipped, and searches fill the list.
 */
package com.calrodor.youbei.ui.fragment;

/**
 * 生活服务搜索结果的Fragment
 */
public class PublicServiceSearchFragment extends PublicServiceFragment {

    @Override
    protected void onLoad() {

    }

    public void search(String match){
        viewModel.searchPublicServices(match);
    }

}
