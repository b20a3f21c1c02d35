/*
 * Builds and drives the home screen: a pull-to-refresh list of nine stacked sections (category
 * grid, banner, recommended meetings, popular unit numbers, a you-like list and a footer) inside a
 * collapsing app bar. The section adapters are created in initView, and the presenter callbacks
 * fill them, so those callbacks depend on initView having run. getData fires three presenter
 * requests, and each reply comes back through its own callback, which fills one section, hides the
 * empty view and calls stopRefresh. An app-bar offset listener moves the logo and search bar with
 * the collapse, using a scale worked out once from measured sizes.
 */
package com.jalvonex.yaya.module.main.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.b.k;
import com.alibaba.android.vlayout.b.r;
import com.alibaba.android.vlayout.c_2;
import com.apkfuns.logutils.h;
import com.jalvonex.yaya.base.BaseFragment;
import com.jalvonex.yaya.base.BaseVLayoutAdapter;
import com.jalvonex.yaya.model.BannerInfo;
import com.jalvonex.yaya.model.MeetInfo;
import com.jalvonex.yaya.model.UnitInfo;
import com.jalvonex.yaya.module.data.clinical.ClinicalActivity;
import com.jalvonex.yaya.module.data.drug.DrugActivity;
import com.jalvonex.yaya.module.data.rare.RareDiseaseActivity;
import com.jalvonex.yaya.module.data.search.MeetSearchActivity;
import com.jalvonex.yaya.module.data.tom.IllNessActivity;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeBannerAdapter;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeBottomAdapter;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeCategoryAdapter;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeRecommendAdapter;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeTitleAdapter;
import com.jalvonex.yaya.module.main.fragment.home.adapter.HomeUnitNumAdapter;
import com.jalvonex.yaya.module.webview.CommonActivity;
import com.jalvonex.yaya.utils.NetworkUtils;
import com.jalvonex.yaya.widget.EmptyLayout;
import com.jalvonex.yaya.widget.RocketRefreshHeader;
import com.jalvonex.yaya.widget.ToastPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.d.d;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.LinkedList;
import java.util.List;

import jx.doctor.R;

/**
 * <p>类的描述:  主页面</>
 */

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements BaseVLayoutAdapter.OnRecyclerViewItemClickListener, HomeFragmentContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Sections in display order. The list is handed to the delegate adapter once, at the end of
     * initVLayout, so the order of the add calls is the top-to-bottom order on screen.
     */
    private List<c_2.a_2> adapters = new LinkedList<>();

    private c_2 delegateAdapter;

    private HomeBannerAdapter mBannerAdapter;

    private HomeCategoryAdapter mCategoryAdapter;

    private HomeRecommendAdapter mRecommendAdapter;

    private HomeUnitNumAdapter mHomeUnitNumAdapter;

    /**
     * A second recommend adapter that shares its layout helper with mRecommendAdapter and shows
     * the meetings after the first three.
     */
    private HomeRecommendAdapter mYouLikeAdapter;

    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyView;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.iv_head)
    ImageView mHeadImage;

    /**
     * Factor that turns the app bar's vertical offset into a translation for both the search bar
     * and the logo. It is set on the first offset callback.
     */
    private float mTitleScale;

    private float mHeadImgScale;




    /**
     * Measured height of the search bar. Zero means the scales are not computed yet, so the offset
     * listener keeps trying until layout gives a real height.
     */
    private float mSelfHeight = 0;

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Reloads only the public-account request and leaves the banner and meeting sections
     * unchanged. It can be called from outside the fragment.
     */
    public void updateContent() {
        h.b("updateContent");
        getPresenter().getPublicAccount();
    }

    @Override
    public HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    public void initView() {
        RocketRefreshHeader refreshHeader = new RocketRefreshHeader(mContext,true);
        mSmartRefreshLayout.a(refreshHeader);
        mSmartRefreshLayout.d(100);
        mSmartRefreshLayout.a(new ClassicsFooter(mContext));
        // A pull gesture reruns the same three requests as the first load.
        mSmartRefreshLayout.a(new d() {
            @Override
            public void onRefresh(l refreshlayout) {
                getData();
            }
        });
        if("c_mairui".equals("c_mairui")){
            mHeadImage.setImageResource(R.mipmap.ic_logo_mairui_white);
        }else {
            mHeadImage.setImageResource(R.mipmap.ic_home_logo);
        }
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRecyclerview.setLayoutManager(layoutManager);
        //设置回收复用池大小，（如果一屏内相同类型的 item 个数超出了 RecyclerView 默认的回收复用池大小（5），需要设置回收复用池大小，以达到复用的效果）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        viewPool.setMaxRecycledViews(1, 20);
        viewPool.setMaxRecycledViews(2, 20);
        viewPool.setMaxRecycledViews(3, 20);
        viewPool.setMaxRecycledViews(4, 20);
        viewPool.setMaxRecycledViews(5, 20);
        //设置适配器
        delegateAdapter = new c_2(layoutManager, false);
        mRecyclerview.setAdapter(delegateAdapter);
        // The sections must exist before initEmptyView, because its retry button calls getData,
        // whose replies fill them.
        initVLayout();
        initEmptyView();
    }

    @Override
    public void initData() {
        float toolbarHeight = getResources().getDimension(R.dimen.toolbar_height);
        float initHeight = getResources().getDimension(R.dimen.app_bar_height);
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Sizes are read here rather than in initData because the views may not be
                // measured yet at that point. The first callback with a nonzero search height
                // fixes the scale.
                if (mSelfHeight == 0) {
                    mSelfHeight = layoutSearch.getHeight();
                    // Example: a search top of 120, a search height of 40 and a toolbar of 56 give
                    // 120 + (40 - 56) / 2 = 112, the distance that centres the bar on the toolbar.
                    float searchTranslationY = layoutSearch.getTop() + (mSelfHeight - toolbarHeight) / 2;
                    float headTranslationY = mHeadImage.getY() + (mHeadImage.getHeight() - toolbarHeight) / 2;
                    // With an app bar height of 200, the scale is 112 / (200 - 56) ≈ 0.78, so an
                    // offset of -72 moves the bar up about 56 pixels.
                    mTitleScale = searchTranslationY / (initHeight - toolbarHeight);
                    mHeadImgScale = headTranslationY / (initHeight - toolbarHeight)/2;

                }
                // The logo and the search bar share mTitleScale, so they move together.
                mHeadImage.setTranslationY(mTitleScale * verticalOffset);
                layoutSearch.setTranslationY(mTitleScale * verticalOffset);
            }
        });
        getData();
    }

    /**
     * Three separate requests; each reply is handled by its own callback below.
     */
    private void getData() {
        getPresenter().getBanner();
        getPresenter().getMeetRecommend(1, 8);
        getPresenter().getPublicAccount();
    }


    /**
     * Only the category adapter gets this fragment as its click listener, so the positions in
     * onItemClick are category indexes. The titles, the unit numbers and the footer share one
     * layout helper instance.
     */
    private void initVLayout() {
        r categoryHelper = new r();
        mCategoryAdapter = new HomeCategoryAdapter(mContext, categoryHelper, 1);
        mCategoryAdapter.setOnRecyclerViewItemClickListener(this);
        adapters.add(mCategoryAdapter);
        mBannerAdapter = new HomeBannerAdapter(mContext, new r(), 1);
        adapters.add(mBannerAdapter);
        r titleHelper = new r();
        HomeTitleAdapter recommendTitleAdapter = new HomeTitleAdapter(mContext, titleHelper, 1);
        recommendTitleAdapter.setData("精品推荐");
        adapters.add(recommendTitleAdapter);
        k recommendHelper = new k();
        mRecommendAdapter = new HomeRecommendAdapter(mContext, recommendHelper);
        adapters.add(mRecommendAdapter);
        HomeTitleAdapter unitNumTitleAdapter = new HomeTitleAdapter(mContext, titleHelper, 1);
        unitNumTitleAdapter.setData("热门单位号");
        adapters.add(unitNumTitleAdapter);
        mHomeUnitNumAdapter = new HomeUnitNumAdapter(mContext, titleHelper, 1);
        adapters.add(mHomeUnitNumAdapter);

        HomeTitleAdapter youLikeTitleAdapter = new HomeTitleAdapter(mContext, titleHelper, 1);
        youLikeTitleAdapter.setData("猜你喜欢");
        adapters.add(youLikeTitleAdapter);
        mYouLikeAdapter = new HomeRecommendAdapter(mContext, recommendHelper);
        adapters.add(mYouLikeAdapter);
        HomeBottomAdapter recommendBottomAdapter = new HomeBottomAdapter(mContext, titleHelper, 1);
        recommendBottomAdapter.setData("我是有底线的");
        adapters.add(recommendBottomAdapter);
        delegateAdapter.b(adapters);
    }


    @Override
    public void onSuccess(int result, Object object) {
        // The popup is anchored on the search bar. After it shows, only the unit row the adapter
        // recorded as clicked is redrawn.
        new ToastPopup(mContext).setMessage("关注成功").showPopupWindow(layoutSearch);
        mHomeUnitNumAdapter.notifyChangePosition(mHomeUnitNumAdapter.getClickPosition(),1);

    }

    @Override
    public void onSuccess(List<BannerInfo> bannerInfos) {
        hideEmptyView();
        if (bannerInfos != null) {
            mBannerAdapter.setData(bannerInfos);
            mBannerAdapter.notifyDataSetChanged();
        }
        stopRefresh();
    }


    @Override
    public void onSuccessMeetInfo(List<MeetInfo> meetInfos) {
        hideEmptyView();
        // Example with 8 meetings: indexes 0 to 2 fill the recommended section and 3 to 7 fill the
        // you-like section. With 3 or fewer, only the recommended section changes, and you-like
        // keeps its earlier items.
        if (meetInfos != null && meetInfos.size() > 0) {
            mRecommendAdapter.setData(meetInfos.subList(0, meetInfos.size() > 3 ? 3 : meetInfos.size()));
            mRecommendAdapter.notifyDataSetChanged();
            if(meetInfos.size() >3){
                mYouLikeAdapter.setData(meetInfos.subList(3, meetInfos.size()));
                mYouLikeAdapter.notifyDataSetChanged();
            }
        }
        stopRefresh();

    }

    @Override
    public void onSuccessUnit(List<UnitInfo> unitInfos) {
        hideEmptyView();
        mHomeUnitNumAdapter.setData(unitInfos);
        // The click listener captures this reply's list, so it is replaced on every reply to keep
        // positions matched to the rows shown. A click subscribes to the id of the unit at that
        // position.
        mHomeUnitNumAdapter.setOnRecyclerViewItemClickListener((view, position) ->getPresenter().subscribe(String.valueOf(unitInfos.get(position).getId()),1));
        mHomeUnitNumAdapter.notifyDataSetChanged();
        stopRefresh();

    }

    /**
     * Called at the end of every success callback and of onError.
     */
    private void stopRefresh() {
        if (mSmartRefreshLayout.j()) {
            mSmartRefreshLayout.g();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // The error view's retry button, set in initEmptyView, calls getData again.
        mEmptyView.showError();
        stopRefresh();
    }

    @OnClick({R.id.layout_search})
    public void onViewClicked() {
        MeetSearchActivity.newInstance(getActivity());
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // Positions 0 to 5 follow the category section's items. Positions 3 and 5 open web pages
        // in CommonActivity, the others start native activities, and any other position does
        // nothing.
        switch (position) {
            case 0:
                intent = new Intent(getActivity(), IllNessActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getActivity(), DrugActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), ClinicalActivity.class);
                startActivity(intent);
                break;
            case 3:
                CommonActivity.launchActivity(getActivity(), "https://www.medical-app.example/examapp/mall", "象城", false,1);
                break;
            case 4:
                intent = new Intent(getActivity(), RareDiseaseActivity.class);
                startActivity(intent);
                break;
            case 5:
                CommonActivity.launchActivity(getActivity(), "https://www.medical-app.example/examapp/exercise", "题库", false,1);
                break;
        }
    }

    private void initEmptyView() {
        // Loading is shown first, then at once replaced by the error view when offline, or hidden
        // when connected.
        mEmptyView.setErrorButtonClickListener(v -> getData());
        mEmptyView.showLoading();
        if (!NetworkUtils.isConnected()) {
            mEmptyView.showError();
        } else {
            mEmptyView.hide();
        }
    }

    private void hideEmptyView() {
        // It acts only while the view is visible, so after the first successful reply later calls
        // do nothing.
        if (mEmptyView.getVisibility() == View.VISIBLE) {
            mEmptyView.setVisibility(View.GONE);
            mEmptyView.hide();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
