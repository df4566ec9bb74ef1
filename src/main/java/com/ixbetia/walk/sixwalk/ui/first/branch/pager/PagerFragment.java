/*
 * Fills a five-column grid of PagerAdapter cells from the fragment's arguments. initView builds
 * the grid and an adapter over the shared beans list. initData then reads the "data" int and the
 * "bean" node list, rebuilds beans and hands them to the adapter. A "data" value of 0 gives five
 * cells and any other value gives three. Every cell id comes from the children of the first node,
 * so initView must run before initData, and the list must carry enough children.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.pager;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.PagerBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.first.base.StudyContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.StudyPresenter;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class PagerFragment extends BaseFragment<StudyPresenter> implements StudyContract.StudyView {

    private PagerAdapter adapter;
    /**
     * The same list instance is given to the adapter and refilled by initData.
     */
    private List<PagerBean> beans = new ArrayList<>();

    private int[] icons;
    private String[] names;
    private int[] extraIcons;
    private String[] extraNames;
    private List<StudyBean.Nodes> nodes;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Five columns let the five-cell set fit on a single row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PagerAdapter(getActivity(), beans);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public void initData() {
        // A missing "data" key reads as 0, which selects the five-cell set.
        int Color = getArguments().getInt("data");
        nodes = (List<StudyBean.Nodes>) getArguments().getSerializable("bean");
        beans.clear();
        if (Color == 0) {
            for (int i = 0; i < 5; i++) {
                PagerBean pagerBean = new PagerBean();
                pagerBean.setPager(icons[i]);
                pagerBean.setPosition(names[i]);
                // The nested conditional picks child i of the first node for i from 0 to 4; for
                // example, cell 2 gets the id of child 2. The first node therefore needs at least
                // five children.
                pagerBean.setId((i==0)?nodes.get(0).getNodes().get(0).getId()
                        :(i == 1)?nodes.get(0).getNodes().get(1).getId()
                        : (i == 2)?nodes.get(0).getNodes().get(2).getId()
                        : (i == 3)?nodes.get(0).getNodes().get(3).getId()
                        : nodes.get(0).getNodes().get(4).getId());
                beans.add(pagerBean);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                PagerBean pagerBean = new PagerBean();
                pagerBean.setPager(extraIcons[i]);
                pagerBean.setPosition(extraNames[i]);
                // Here cells 0, 1 and 2 take children 5, 6 and 7, so this branch needs at least
                // eight children under the first node.
                pagerBean.setId((i == 0)?nodes.get(0).getNodes().get(5).getId()
                        :(i == 1)?nodes.get(0).getNodes().get(6).getId()
                        :nodes.get(0).getNodes().get(7).getId());
                beans.add(pagerBean);
            }
        }
        // Passing the list the adapter already holds replaces its data and redraws the grid.
        adapter.setNewData(beans);
    }

    @Override
    public void showStudyInfo(StudyBean bean) {

    }
}
