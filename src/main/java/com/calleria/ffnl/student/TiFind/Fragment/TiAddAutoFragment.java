/*
 * Shows a grid of settings loaded from CourseConfig and turns their current values into a
 * TiParamsAutoAddBean for the hosting screen. onCreateView binds views, fills mParamsList with
 * config set 0 and builds a three-column grid whose adapter shows that list. Selecting an option
 * whose lessonId and contentid are both -1 swaps in config set 1 and rebuilds the grid with two
 * columns. getParamsConfig reads the list by position and returns null after a toast when a check
 * fails.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoAddBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;

import java.util.ArrayList;

public class TiAddAutoFragment extends Fragment {

    public ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();

    @Bind(R.id.recycle_gvs)
    RecyclerView recycleGv;

    private CoursePramsAdapter mAdapter;
    private GridDividers mDivider;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ti_fragment_autoadd, container, false);
        // Binding must come before initRecyclview, which uses recycleGv, and initData fills the
        // list before the adapter is built over it.
        ButterKnife.bind(this, view);
        initData();
        initRecyclview(3,10);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initData() {
        // The list outlives the view, so clearing stops a recreated view from holding config set 0
        // twice.
        mParamsList.clear();
        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity().getApplicationContext(),0));
    }

    /*
    * 拿到生成题目的参数，返回给外部界面
    * */
    public TiParamsAutoAddBean getParamsConfig(){
        // Entries map by position: the last goes to xs_digits, third-from-last to ts,
        // second-from-last to cutline, index 0 to digitType, index 1 to a repeat count for
        // digitType, and any other index i with value v adds v copies of i-1 to arr. Example with
        // [2,0,2,1,10,1,0]: arr becomes [1,1,2], ts 10, cutline 1, xs_digits 0.
        TiParamsAutoAddBean addBeans = new TiParamsAutoAddBean();
        ArrayList<Integer> arr = new ArrayList<>();
        ArrayList<Integer> arr2 = new ArrayList<>();
        int digitType = (int) mParamsList.get(0).getDefaultVaule();
        for (int i = 0; i < mParamsList.size(); i++) {
            int vaule = (int) mParamsList.get(i).getDefaultVaule();
            // The tail checks come first, so in a list of four or fewer entries index 0 or 1 can
            // take a tail role instead.
            if (i == mParamsList.size()-1){
                addBeans.xs_digits = vaule;
            }else if (i == mParamsList.size() - 3){
                addBeans.ts = vaule;
            }else if (i == mParamsList.size() - 2){
                addBeans.cutline = vaule;
            }else if (i == 0|| i == 1){
                if (i == 1) {
                    for (int j = 0; j < vaule; j++) {
                        arr2.add(digitType);
                    }
                }
            } else {
                if (vaule != 0) {
                    for (int j = 0; j < vaule; j++) {
                        arr.add(i-1);
                    }
                }
            }
        }

        // A repeat count of at least 2 overrides the middle entries: index 0 = 3 and index 1 = 4
        // give [3,3,3,3] and digitType 3. A count of 1 falls through to the middle entries with
        // digitType 0.
        if (arr2.size() >= 2){
            addBeans.digitsArr = arr2;
            arr.clear();
            arr.addAll(arr2);
            addBeans.digitType = digitType;
        }else {
            addBeans.digitsArr = arr;
            addBeans.digitType = 0;
        }


        // An empty list shows a toast and returns null, so callers must check for null.
        if (arr.size() != 0){
            Integer[] temp = new Integer[arr.size()];
            for (int i = 0; i <arr.size() ; i++) {
                temp[i] = arr.get(i);
            }
            addBeans.digitsInteArr = temp;
        } else {
            MyApp.getInstance().ShowToast("位数最少需要为2");
            return  null;
        }

        // Integer division: with 5 numbers the limit is 5/2 = 2, so a cutline of 3 is rejected.
        if (addBeans.cutline > arr.size()/2){
            MyApp.getInstance().ShowToast("减号行数不能大于所有数的一半");
            return null;
        }

        return addBeans;
    }


    /**
     * The previous divider is removed first so repeated calls do not stack spacing; each call
     * attaches a fresh adapter over the same mParamsList.
     */
    private void initRecyclview(int i,int dividerValue) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(),i);
        recycleGv.setLayoutManager(gridLayoutManager);
        if (mDivider != null) {
            recycleGv.removeItemDecoration(mDivider);
        }
        mDivider = new GridDividers(dividerValue,i);
        recycleGv.addItemDecoration(mDivider);
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        mAdapter.setJumpListener(new onJumpClick());
        mAdapter.setSelectListener(new onSelectClick());
        recycleGv.setAdapter(mAdapter);
    }

    /*
    * 点击单选选项，相应地改变条件框
    * */
    private class onSelectClick implements ParamsView.OnSelectClickListener {
        @Override
        public void onSelect(ContentParamsBean bean, int postion) {
            // Position 0 appends set 1 to the current entries, and any other position replaces
            // them with it; either way the positions getParamsConfig reads change.
            if (bean.realmGet$lessonId() == -1 && bean.realmGet$contentid() == -1){
                if (postion == 0){
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),1));
                    initRecyclview(2,20);
                }else {
                    mParamsList.clear();
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),1));
                    initRecyclview(2,20);
                }
            }
        }
    }

    /*
    * 条件筛选点击
    * */
    private class onJumpClick implements ParamsView.OnJumpClickListener {
        @Override
        public void onJumpClick(ContentParamsBean bean) {
            bean.realmGet$type();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();//解绑ButterKnife
        ButterKnife.unbind(this);
    }
}
