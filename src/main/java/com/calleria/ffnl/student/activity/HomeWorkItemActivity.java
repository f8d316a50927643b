/*
 * A fragment that shows the content items of one homework bean as a horizontal list and routes
 * taps either to its host activity or to a test-view screen. newInstance stores the bean in the
 * argument bundle under "data". onCreateView binds the views, reads the bean back, takes its
 * content list from backHomeWork and then builds the list. Item taps play the host's click sound
 * and go to gotoNext, which picks a target by the item's type. The host must be a
 * TiAutoFragmentActivity, because sound playback and type-1 navigation both cast getActivity to
 * it.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter2;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiHomeWorkItemRecycleAdapter;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHomeWorkBean;
import com.calleria.ffnl.student.TiBean.TiHomeWorkContentBean;
import com.calleria.ffnl.student.TiExample.TiTestViewActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;

import java.util.ArrayList;

public class HomeWorkItemActivity extends Fragment {

    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    /**
     * Starts empty, so the adapter still gets a list when no arguments were set.
     */
    private ArrayList<TiHomeWorkContentBean> mList = new ArrayList<>();
    @Bind(R.id.img_back)
    ImageView imgBack;

    TiHomeWorkItemRecycleAdapter mAdapter;
    TiHomeWorkBean homeWorkBean = null;
    @OnClick(R.id.img_back)
    public void backClick(){
        PlaySount();
        getActivity().finish();
    }
    /**
     * Passing the bean through setArguments instead of a constructor lets the system rebuild the
     * fragment with the same bean after it is recreated.
     */
    public static HomeWorkItemActivity newInstance(TiHomeWorkBean bean){
        Bundle bundle  =new Bundle();
        bundle.putSerializable("data",bean);
        HomeWorkItemActivity fragment = new HomeWorkItemActivity();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_homework, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments, homeWorkBean stays null and the list stays empty.
        if(bundle!=null){
            homeWorkBean = (TiHomeWorkBean) bundle.getSerializable("data");
            mList = homeWorkBean.backHomeWork();
        }
        imgBack.setVisibility(View.VISIBLE);
        initRecyclview();
        return view;
    }

    /**
     * Casts the host to TiAutoFragmentActivity, so any other host throws ClassCastException here
     * and on type-1 taps.
     */
    public void PlaySount() {
        TiAutoFragmentActivity activity = (TiAutoFragmentActivity) getActivity();
        activity.playBtnClickSound();
    }

    /**
     * The default display of the host's window, handed to the adapter when the list is built.
     */
    public Display getDisplay() {
        return getActivity().getWindowManager().getDefaultDisplay();
    }



    private void initRecyclview() {

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(layoutManager);
        recyclerContent.addItemDecoration (new GridDividers (20, 3));
        mAdapter = new TiHomeWorkItemRecycleAdapter(mList,getActivity(),getDisplay());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PlaySount();
                TiHomeWorkContentBean bean = mList.get(position);
                // Types 6 and 7 carry their bean on, and every other type is folded into 1. For
                // example, a type 3 item at position 2 calls gotoNext(2, 1, null), which makes the
                // host show content 2.
                if(bean.type==6||bean.type==7){
                    gotoNext(position,bean.type,bean);
                }else
                gotoNext(position, 1,null);

            }
        });
        recyclerContent.setAdapter(mAdapter);
    }

    /**
     * Type 1 is shown by the host at the given position. Types 6 and 7 start TiTestViewActivity
     * with type extra -1 or -2, showtype 1 and the bean's addHundredParamsBean. Any other type
     * does nothing.
     */
    public void gotoNext(int position, int type , TiHomeWorkContentBean bean) {
        if(type == 1){
            TiAutoFragmentActivity activity = (TiAutoFragmentActivity) getActivity();
            activity.ShowMindContent(position);
        }else if(type==6){
            Intent i  =new Intent(getActivity(), TiTestViewActivity.class);
            i.putExtra("type",-1);
            i.putExtra("showtype",1);
            i.putExtra("data_bean",bean.addHundredParamsBean);
            getActivity().startActivity(i);
        }else if(type==7){
            Intent i  =new Intent(getActivity(), TiTestViewActivity.class);
            i.putExtra("type",-2);
            i.putExtra("showtype",1);
            i.putExtra("data_bean",bean.addHundredParamsBean);
            getActivity().startActivity(i);
        }
    }
}
