/*
 * Shows a single-column list of items fetched from the server. init reads the launch mode, creates
 * the loading dialog, posts the list request, and then wires the RecyclerView to an adapter that
 * shares leftList. The nested callback shows the dialog when the request starts and dismisses it
 * when it ends. On success it refills leftList in place and notifies the adapter, so the adapter
 * and the list must remain the same object.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiSignAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiBean.TiSignBean;
import com.calleria.ffnl.student.TiBean.TiSignItemBean;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TiSingleListActivity extends TiCourseBaseActivity {

    @Bind(R.id.recycle_gv_left)
    RecyclerView recyclerViewLeft;
    TiSignAdapter mLeftAdapter;


    /**
     * Owned by the activity and handed to TiSignAdapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    ArrayList<TiSignItemBean> leftList= new ArrayList<>();
    LoadingDialog mLoadingDialg;



    int type=   2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign;
    }



    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }




    @Override
    public void init() {
        super.init();
       type= getIntent().getIntExtra("type",1);
        mLoadingDialg= new LoadingDialog(this);
        getInfoList();
        // The adapter is created after the request is posted, and onSuccess calls
        // mLeftAdapter.notifyDataSetChanged, so the adapter must be set before any response is
        // delivered.
        initRecyclview(1, 1);
    }


    public void getInfoList(){
        Map<String,String> params = new HashMap<>();
        params.put("token", MyApp.getInstance().getToken());
        // Always asks for the first page; no later page is requested here.
        params.put("page","1");
        TiHttpUtils.getInstance().post(TiHttpConfig.url_getSingleList, params, new myCallBack(), 3);
    }


    private void initRecyclview(int span, int dec) {

        // With span 1, as passed from init, the grid lays items out as one column.
        GridLayoutManager gridLayout = new GridLayoutManager(getApplicationContext(), span);

        recyclerViewLeft.setLayoutManager(gridLayout);
        recyclerViewLeft.addItemDecoration(new GridDividers(dec, 1));
        mLeftAdapter = new TiSignAdapter(leftList, this);
        recyclerViewLeft.setAdapter(mLeftAdapter);

    }

    public class myCallBack implements TiHttpCallBack {

        @Override
        public void onStart(int requestCode) {
            Log.i("login", "onstart");
            mLoadingDialg.show();
        }

        @Override
        public void onSuccess(int requestCode, Object result) {
            mLoadingDialg.dismiss();

            TiHttpResultBean bean = (TiHttpResultBean) result;
            // A zero error code with empty data falls to the else branch and shows the server
            // message. For example, error_code 0 with no data gives a toast and no parse.
            if (bean.error_code==0&&!TextUtils.isEmpty(bean.data)){
                TiSignBean tiSignBean= (TiSignBean) TiJsonUtils.getObjByJson(bean.data,TiSignBean.class);
                // An empty or unparsed list leaves the previously shown items untouched.
                if (tiSignBean!=null&& tiSignBean.list!=null&& tiSignBean.list.size()>0) {
                   leftList.clear();
                    leftList.addAll(tiSignBean.list);
                  mLeftAdapter.notifyDataSetChanged();
                }
            }else {
                MyApp.getInstance().ShowToast(bean.msg);
            }

        }

        @Override
        public void onFailed(int requestCode, Exception e) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // throwing.
            Log.i("login", String.valueOf(e.getMessage()));
            mLoadingDialg.dismiss();

            MyApp.getInstance().ShowToast("数据获取失败，连接超时");

        }

    }
}
