/*
 * Shows a five-column grid of ten levels and a four-column grid of the operation kinds of the
 * tapped level, then turns the marked choice into two generated question lists. onCreateView
 * starts DataThread, which asks the handler to show the loading dialog, fills mLeverList off the
 * main thread, then asks it to dismiss the dialog and build both grids. Taps fill the child grid
 * and may mark a level and its children; choseLever later reads those isCheck flags from the
 * shared mLeverList.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiCourseLeverChildAdapter;
import com.calleria.ffnl.student.Adapter.TiCourseLeverTrainAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseBean.TiLeverBean;
import com.calleria.ffnl.student.TiCourseBean.TiLeverChildBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.RandowUtil;

import java.util.ArrayList;

public class TiLeverFragment extends Fragment {

    //Recyclerview设置
    @Bind(R.id.recycle_gvs)
    RecyclerView recycle_gvs;
    @Bind(R.id.recycle_gvs_child)
    RecyclerView recycle_gvs_child;
    private TiCourseLeverTrainAdapter mAdapter;
    TiCourseLeverChildAdapter mAdapterChild;

    View view;
    LoadingDialog loadingDialog;


    /**
     * Filled by init on DataThread, then read and changed by the click listeners and choseLever;
     * the level adapter is given this same list object.
     */
    private ArrayList<TiLeverBean> mLeverList=new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.ti_frgament_lever, container, false);
        ButterKnife.bind(this, view);
        loadingDialog=new LoadingDialog(getActivity());
        // The grids are built only after the thread posts message 1, so recycle_gvs has no adapter
        // yet when this returns.
        new DataThread().start();
        return view;
    }



    //等级的设置
    private void init( ){

        // Clearing first keeps a repeated init from doubling the levels. Each level gets type 0 to
        // 9 in list order; the second getArrList argument is how many operation kinds it offers: 2
        // for the first four levels, then 4, 6, and 8 for the last four.
        mLeverList.clear();

        TiLeverBean mTiLeverBean10 = new TiLeverBean("十级",0);
        mTiLeverBean10.childBeans = getArrList(0,2);

        TiLeverBean mTiLeverBean9 = new TiLeverBean("九级",1);
        mTiLeverBean9.childBeans = getArrList(1,2);


        TiLeverBean mTiLeverBean8 = new TiLeverBean("八级",2);
        mTiLeverBean8.childBeans = getArrList(2,2);

        TiLeverBean mTiLeverBean7 = new TiLeverBean("七级",3);
        mTiLeverBean7.childBeans = getArrList(3,2);

        TiLeverBean mTiLeverBean6 = new TiLeverBean("六级",4);
        mTiLeverBean6.childBeans = getArrList(4,4);

        TiLeverBean mTiLeverBean5 = new TiLeverBean("五级",5);
        mTiLeverBean5.childBeans = getArrList(5,6);

        TiLeverBean mTiLeverBean4 = new TiLeverBean("四级",6);
        mTiLeverBean4.childBeans = getArrList(6,8);

        TiLeverBean mTiLeverBean3 = new TiLeverBean("三级",7);
        mTiLeverBean3.childBeans = getArrList(7,8);

        TiLeverBean mTiLeverBean2 = new TiLeverBean("二级",8);
        mTiLeverBean2.childBeans = getArrList(8,8);

        TiLeverBean mTiLeverBean1 = new TiLeverBean("一级",9);
        mTiLeverBean1.childBeans = getArrList(9,8);

        mLeverList.add(mTiLeverBean10);
        mLeverList.add(mTiLeverBean9);
        mLeverList.add(mTiLeverBean8);
        mLeverList.add(mTiLeverBean7);
        mLeverList.add(mTiLeverBean6);
        mLeverList.add(mTiLeverBean5);
        mLeverList.add(mTiLeverBean4);
        mLeverList.add(mTiLeverBean3);
        mLeverList.add(mTiLeverBean2);
        mLeverList.add(mTiLeverBean1);


    }


    /**
     * Returns the first mType of eight fixed operation beans, each tagged with leverType, picked
     * by loop index through the switch: mType 4 yields the beans of type 0 to 3, any value above 8
     * still yields eight, and zero or less yields an empty list.
     */
    public ArrayList<TiLeverChildBean> getArrList(int leverType, int mType){

        ArrayList<TiLeverChildBean> mList=new ArrayList<>();

        TiLeverChildBean mBean1=new TiLeverChildBean("加法",0,leverType);
        TiLeverChildBean mBean2=new TiLeverChildBean("减法",1,leverType);
        TiLeverChildBean mBean3=new TiLeverChildBean("乘法",2,leverType);
        TiLeverChildBean mBean4=new TiLeverChildBean("除法",3,leverType);
        TiLeverChildBean mBean5=new TiLeverChildBean("小数加法",4,leverType);
        TiLeverChildBean mBean6=new TiLeverChildBean("小数减法",5,leverType);
        TiLeverChildBean mBean7=new TiLeverChildBean("小数乘法",6,leverType);
        TiLeverChildBean mBean8=new TiLeverChildBean("小数除法",7,leverType);

        for (int i = 0; i < mType; i++) {
            switch (i){
                case 0:
                    mList.add(mBean1);
                    break;
                case 1:
                    mList.add(mBean2);
                    break;
                case 2:
                    mList.add(mBean3);
                    break;
                case 3:
                    mList.add(mBean4);
                    break;
                case 4:
                    mList.add(mBean5);
                    break;
                case 5:
                    mList.add(mBean6);
                    break;
                case 6:
                    mList.add(mBean7);
                    break;
                case 7:
                    mList.add(mBean8);
                    break;
            }
        }

        return mList;
    }


    //等级列表设置
    private void initRecyclview(int colum,int width){
        //第一步设置管理器
        GridLayoutManager manager=new GridLayoutManager(getActivity().getApplicationContext(),colum);
        recycle_gvs.setLayoutManager(manager);
        recycle_gvs.addItemDecoration(new GridDividers(width,colum));
        mAdapter=new TiCourseLeverTrainAdapter(mLeverList,getActivity(),1);
        recycle_gvs.setAdapter(mAdapter);

        //点击事件的处理
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A plain tap only moves the adapter's check position and shows that level's
                // children; it sets no isCheck flag, so this tap alone does not let choseLever
                // pick the level.
                mAdapter.setCheckPosition(position);
                updateChild(position);
            }
        });

        // The circle tap marks exactly one level: the tapped one and all its children get isCheck
        // true and every other level and its children are cleared, so choseLever's first-match
        // search finds only this level.
        mAdapter.setImgClick(new TiCourseLeverTrainAdapter.onImgClickListener() {
            @Override
            public void onImgClick(int postion) {
                //点击圆圈
                for (int i = 0; i < mLeverList.size(); i++) {
                    if (postion==i){
                        mLeverList.get(i).isCheck=true;
                        for (int j = 0; j < mLeverList.get(i).childBeans.size(); j++) {
                            mLeverList.get(i).childBeans.get(j).isCheck=true;
                        }
                        mAdapter.setChosePostion(postion);
                    }else {
                        mLeverList.get(i).isCheck=false;
                        for (int j = 0; j < mLeverList.get(i).childBeans.size(); j++) {
                            mLeverList.get(i).childBeans.get(j).isCheck=false;
                        }
                    }
                }
                mAdapter.setCheckPosition(postion);
                updateChild(postion);
            }
        });

    }

    //子列表设置
    private void initRecyclviewChild(int colum,int width){
        //第一步设置管理器
        GridLayoutManager manager=new GridLayoutManager(getActivity().getApplicationContext(),colum);
        // No adapter is set here; the child grid stays empty until updateChild runs on the first
        // level tap.
        recycle_gvs_child.setLayoutManager(manager);
        recycle_gvs_child.addItemDecoration(new GridDividers(width,colum));

    }

    //更新子的Recyclerview
    private void updateChild(final int postion){
        // A new adapter is made on every level tap, bound to that level's own childBeans list, so
        // toggles in the child grid change the same beans choseLever reads.
        mAdapterChild=new TiCourseLeverChildAdapter(mLeverList.get(postion).childBeans,getActivity(),1);
        recycle_gvs_child.setAdapter(mAdapterChild);

        //设置子Recyclerview的点击事件
         mAdapterChild.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(int position) {
                 if (position<=mLeverList.size()-1){
                     // postion is the level captured when the adapter was made, position the
                     // tapped child; the child's isCheck is flipped and the grid redrawn.
                     if (mLeverList.get(postion).childBeans.get(position).isCheck){
                         mLeverList.get(postion).childBeans.get(position).isCheck=false;
                     }else{
                         mLeverList.get(postion).childBeans.get(position).isCheck=true;
                     }
                     mAdapterChild.notifyDataSetChanged();
                 }
             }
         });

    }

    //转化数据
    public ArrayList<ArrayList<MindBean>> choseLever(){
        ArrayList<ArrayList<MindBean>> lists;
        TiLeverBean mTiLeverBean=null;//传过去的Bean

        // Needs the level grid to exist with a check position of 0 or more; otherwise it shows the
        // toast and returns null.
        if (mAdapter!=null && mAdapter.getCheckPostion()>=0){
            for (int i = 0; i < mLeverList.size(); i++) {
                TiLeverBean mLever=mLeverList.get(i);
                // Only the first level with isCheck true is used; in the shown code that flag is
                // set only by the circle tap.
                if (mLever.isCheck){
                    //只保留选中的子项
                    mTiLeverBean = isCheckAll(mLever);
                    break;
                }
            }
            if (mTiLeverBean!=null){
                //获取到Bean 生成两份题库
                ArrayList<MindBean> mList1=RandowUtil.getTiku(mTiLeverBean);
                ArrayList<MindBean> mList2=RandowUtil.getTiku(mTiLeverBean);

                lists=new ArrayList<>();
                lists.add(mList1);
                lists.add(mList2);

                return lists;
            }else{
                MyApp.getInstance().ShowToast("至少选择一个等级");
                return  null;
            }
        }
        MyApp.getInstance().ShowToast("至少选择一个等级");

        return null;
    }



    //是否都是需要学习的或者都不学习
    public TiLeverBean isCheckAll(TiLeverBean mTiLeverBean){
        //设置是否全部选中或者不选择
        TiLeverBean mNBean=new TiLeverBean(mTiLeverBean.name,mTiLeverBean.type);
        ArrayList<TiLeverChildBean> mList=new ArrayList<>();
        for (int j = 0; j < mTiLeverBean.childBeans.size(); j++) {
            TiLeverChildBean mTiLeverChildBean = mTiLeverBean.childBeans.get(j);
            if (mTiLeverChildBean.isCheck){
                mList.add(mTiLeverChildBean);
            }
        }
        // Set when every child or no child is checked: with 8 children, 8 or 0 checked sets it,
        // while 3 checked leaves it untouched and the copy carries those 3.
        if (mList.size()==mTiLeverBean.childBeans.size() || mList.size()==0){
            mNBean.isCheckAll=true;
        }
        mNBean.childBeans=mList;

        return mNBean;
    }


    //后续的UIHandle操作
    private Handler UIHandl=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 0 shows the loading dialog; message 1 dismisses it and builds the level grid
            // with 5 columns and the child grid with 4, both with spacing 10, on the thread whose
            // looper this handler was created with.
            switch (msg.what){
                case 0:
                    loadingDialog.show();
                    break;
                case 1:
                    loadingDialog.dismiss();
                    initRecyclview(5,10);
                    initRecyclviewChild(4,10);
                    break;
            }
        }
    };

    private class DataThread extends Thread{
        @Override
        public void run() {
            super.run();
            // init runs on this worker thread between the two messages, so mLeverList is already
            // filled when message 1 builds the grids.
            UIHandl.sendEmptyMessage(0);
            init();
            UIHandl.sendEmptyMessage(1);
        }
    }

}
