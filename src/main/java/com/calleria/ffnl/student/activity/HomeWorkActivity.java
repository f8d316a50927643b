/*
 * Lists the student's after-class homework in a horizontal row loaded from the server and opens
 * the chosen homework in TiAutoFragmentActivity. init creates the loading dialog and the adapter
 * before requesting page 1, because the callback shows that dialog and notifies that adapter. The
 * request's page number travels back to myCallBack as its flag, which decides between replacing
 * and appending. Returning from the homework screen always requests page 1 again, whatever the
 * result code.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter2;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiHomeWorkRecycleAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHomeWorkBean;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiFind.TiSubject.TiAutoFragmentActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 课后作业选择
 */
public class HomeWorkActivity extends TiBaseActivity {


    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.img_back)
    ImageView imgBack;


    TiHomeWorkRecycleAdapter mAdapter;
    LoadingDialog mLoadingDialog;

    /**
     * Handed to the adapter in initRecyclview and afterwards only cleared and refilled in place,
     * never reassigned.
     */
    private ArrayList<TiHomeWorkBean> mHomeWorkList = new ArrayList<>();
    /**
     * Records the last page that returned rows; it changes only when a response holds a non-empty
     * list.
     */
    private int mCurrentPage = 1;

    @OnClick(R.id.img_back)
    public void backClick() {
        finish();
    }

    @Override
    public void init() {
        super.init();
        imgBack.setVisibility(View.VISIBLE);
        mLoadingDialog = new LoadingDialog(this);
        initRecyclview();
        getHomeWorkList(mCurrentPage);
    }

    /**
     * Sends token, page and a fixed size of 100. page is also passed as the callback flag, so
     * onSuccess knows which page it got; for example, page 1 clears the list first.
     */
    private void getHomeWorkList(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApp.getInstance().getToken());
        map.put("page", page + "");
        map.put("size", "100");
        TiHttpUtils.getInstance().post(TiHttpConfig.url_homework_list, map, new myCallBack(), page);
    }

    private void initRecyclview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(manager);
        recyclerContent.addItemDecoration(new GridDividers(20, 5));
        mAdapter = new TiHomeWorkRecycleAdapter(mHomeWorkList, getApplicationContext(), getDisplay());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int checkPoistion) {
                playBtnClickSound();
                // The tapped index is stored on the bean itself before it is serialized, so the
                // opened screen receives its own position inside the homework object.
                mHomeWorkList.get(checkPoistion).checkPoistion = checkPoistion;
                Intent intent = new Intent(HomeWorkActivity.this, TiAutoFragmentActivity.class);
                intent.putExtra("homework", (Serializable) mHomeWorkList.get(checkPoistion));
                intent.putExtra("type", 1);
                // On return, onActivityResult reloads the list, so saved homework shows as done.
                startActivityForResult(intent, 1);
            }
        });
        recyclerContent.setAdapter(mAdapter);
    }


    /**
     * Ignores requestCode, resultCode and data and requests page 1, which clears and refills the
     * list when the reload returns rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getHomeWorkList(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_homework;
    }

    /**
     * 回调类
     */
    public class myCallBack implements TiHttpCallBack {

        /**
         * Every request shows the dialog here; both onSuccess and onFailed dismiss it.
         */
        @Override
        public void onStart(int flag) {
            mLoadingDialog.show();
            Log.i("login", "onstart");
        }

        @Override
        public void onSuccess(int flag, Object object) {
            mLoadingDialog.dismiss();
            TiHttpResultBean result = (TiHttpResultBean) object;
            if (result != null) {
                if (result.error_code == 0 && !TextUtils.isEmpty(result.data)) {
                    ArrayList<TiHomeWorkBean> mTempList = TiJsonUtils.getListByJson(result.data, TiHomeWorkBean.class);
                    // An empty parsed list leaves the current list and mCurrentPage unchanged, so
                    // a reload that returns no rows keeps showing the old homework.
                    if (mTempList != null && mTempList.size() > 0) {
                        // Flag 1 means a fresh first page, so the old rows are dropped; rows from
                        // any other page are appended after those already shown.
                        if (flag == 1) {
                            mHomeWorkList.clear();
                            mCurrentPage = 1;
                        } else {
                            mCurrentPage = flag;
                        }
                        mHomeWorkList.addAll(mTempList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (TextUtils.isEmpty(result.data)) {
                    MyApp.getInstance().ShowToast("暂无数据");
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            } else {
                MyApp.getInstance().ShowToast("数据获取失败1");
            }
        }

        @Override
        public void onFailed(int flag, Exception e) {
            // Log.i throws on a null message, which would skip the dismiss below
            Log.i("login", String.valueOf(e.getMessage()));
            mLoadingDialog.dismiss();
            MyApp.getInstance().ShowToast("数据获取失败");
        }

    }

}
