/*
 * Lists items fetched from the server on the left and renders the selected item's HTML in a
 * WebView. init reads the "type" extra, sends the list request for that type, configures the
 * WebView and builds the RecyclerView whose adapter shares leftList. myCallBack shows a loading
 * dialog while the request runs. On success it replaces leftList with the parsed result, refreshes
 * the adapter and displays the first item. Tapping another row marks it checked and displays it.
 */
package com.calleria.ffnl.student.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiLeftAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiBean.TiLeftBean;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TiInfoActivity extends TiCourseBaseActivity {

    @Bind(R.id.recycle_gv_left)
    RecyclerView recyclerViewLeft;
    @Bind(R.id.webview)
    WebView mWebView;

    ArrayList<TiLeftBean> leftList = new ArrayList<>();

    LoadingDialog mLoadingDialg;

    int type = 2;

    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }

    @Override
    public void init() {
        super.init();

        // A missing extra reads as 1. The value picks the request in getInfoList and, in
        // showContnt, whether notify_content or, for type 2, evaluation is shown.
        type = getIntent().getIntExtra("type", 1);

        mLoadingDialg = new LoadingDialog(this);
        getInfoList();

        WebSettings webSettings = mWebView.getSettings();

        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);

        //支持js
        webSettings.setJavaScriptEnabled(true);

        initRecyclview(1, 1);
    }

    /**
     * Type 1 posts to url_getInfoList with request code 2, and type 3 posts to url_getSingleList
     * with page "1" and code 3. Every other type, 2 included, posts to url_getPingyuList with code
     * 1. Each request carries the user token.
     */
    public void getInfoList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApp.getInstance().getToken());

        if (type == 1) {
            TiHttpUtils.getInstance().post(TiHttpConfig.url_getInfoList, map, new myCallBack(), 2);
        } else if (type == 3) {
            map.put("page", "1");
            TiHttpUtils.getInstance().post(TiHttpConfig.url_getSingleList, map, new myCallBack(), 3);
        }else {
            TiHttpUtils.getInstance().post(TiHttpConfig.url_getPingyuList, map, new myCallBack(), 1);
        }
    }

    /**
     * Created in initRecyclview over leftList itself, so the callback updates the list in place
     * and calls notifyDataSetChanged instead of swapping adapters.
     */
    TiLeftAdapter mLeftAdapter;

    private void initRecyclview(int spanCount, int spaceSize) {
        GridLayoutManager leftManager = new GridLayoutManager(getApplicationContext(), spanCount);
        recyclerViewLeft.setLayoutManager(leftManager);
        recyclerViewLeft.addItemDecoration(new GridDividers(spaceSize, 1));
        mLeftAdapter = new TiLeftAdapter(leftList, this);
        recyclerViewLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mLeftAdapter.setCheckPoint(position);
                showContnt(position);
            }
        });
    }

    private void showContnt(int position) {
        TiLeftBean bean = leftList.get(position);

        String str = bean.notify_content;
        if (type == 2) {
            str = bean.evaluation;
        }
        // fromHtml(...).toString() yields the text with tags removed and entities decoded, and
        // that result is what gets loaded as HTML below.
        str = Html.fromHtml(str).toString();
        // Fixed pixel sizes become relative, e.g. width="640" height="480" turns into width="100%"
        // height="auto"; only double-quoted all-digit values match.
        str = str.replaceAll("width=\"\\d+\"", "width=\"100%\"").replaceAll("height=\"\\d+\"", "height=\"auto\"");

        // A base URL is given so relative links and images in the content resolve against it.
        mWebView.loadDataWithBaseURL("http://webhost.net", str, "text/html", "UTF-8", null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_info;
    }

    public class myCallBack implements TiHttpCallBack {
        @Override
        public void onStart(int requstCode) {
            Log.i("login", "onstart");
            mLoadingDialg.show();
        }

        @Override
        public void onSuccess(int requstCode, Object result) {
            mLoadingDialg.dismiss();
            // The cast expects the HTTP layer to deliver a TiHttpResultBean.
            TiHttpResultBean bean = (TiHttpResultBean) result;

            // Both request-code branches do the same work. A zero error_code with empty data still
            // falls through to the toast of bean.msg.
            if (bean.error_code == 0 && !TextUtils.isEmpty(bean.data)) {
                if (requstCode == 1) {
                    ArrayList<TiLeftBean> list = TiJsonUtils.getListByJson(bean.data, TiLeftBean.class);
                    // A null or empty parse leaves the previous list and WebView untouched;
                    // otherwise index 0 exists for showContnt.
                    if (list != null && list.size() > 0) {
                        leftList.clear();
                        leftList.addAll(list);
                        mLeftAdapter.notifyDataSetChanged();
                        showContnt(0);
                    }
                } else {
                    ArrayList<TiLeftBean> list = TiJsonUtils.getListByJson(bean.data, TiLeftBean.class);
                    if (list != null && list.size() > 0) {
                        leftList.clear();
                        leftList.addAll(list);
                        mLeftAdapter.notifyDataSetChanged();
                        showContnt(0);
                    }
                }

            } else {
                MyApp.getInstance().ShowToast(bean.msg);
            }
        }

        @Override
        public void onFailed(int requstCode, Exception exception) {
            // String.valueOf turns a null exception message into the text "null" for the log.
            Log.i("login", String.valueOf(exception.getMessage()));
            mLoadingDialg.dismiss();
            MyApp.getInstance().ShowToast("数据获取失败，连接超时");

        }
    }
}
