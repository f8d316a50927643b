/*
 * Home screen shown after login. init records the first open, requests permissions and builds a
 * five-column grid of five entries. It also fetches the student's profile with the stored token. A
 * good response fills the name, grade and greeting labels, while error codes 2004 and 1001 blank
 * the token and return to LoginActivity. Grid positions, the settings icon, the info row and the
 * user-center row each open another activity.
 */
package com.calleria.ffnl.student.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiMainRecycleAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;
import com.calleria.ffnl.student.TiBean.TiMainRecycleBean;
import com.calleria.ffnl.student.TiBean.TiStudentBean;
import com.calleria.ffnl.student.TiCourseContent.TiBaseActivity;
import com.calleria.ffnl.student.TiExample.TiTestViewActivity;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpCallBack;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiHttpUtils;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiJsonUtils;
import com.calleria.ffnl.student.TiUtils.TiHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainHomeActivity extends TiBaseActivity {

    @Bind(R.id.tv_student_lever)
    TextView tvLever;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.iv_avater)
    ImageView ivAvater;
    @Bind(R.id.rl_center)
    RelativeLayout rlCenter;
    @Bind(R.id.img_mega)
    ImageView imgMega;
    @Bind(R.id.recycler_content)
    RecyclerView recyclerContent;
    @Bind(R.id.tv_title_tag)
    TextView tvTitleTag;

    private TiMainRecycleAdapter mAdapter;
    /**
     * Filled by initItemData; its order fixes which activity each grid position opens in gotoNext.
     */
    private ArrayList<TiMainRecycleBean> mList;
    /**
     * Time in milliseconds of the last back press that showed the exit toast, as in LoginActivity.
     */
    private long firstTime = 0;

    @OnClick(R.id.img_setting)
    public void gotoSetting() {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.rl_info)
    public void gotoInfoList() {
        // The info row plays the click sound before opening; gotoSetting plays none.
        playBtnClickSound();
        Intent intent = new Intent(this, TiInfoActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.rl_center)
    public void userCenterClick() {
        gotoUserCenter();
    }


    /**
     * Same double-press exit as LoginActivity: a second back press within 2000 ms finishes and
     * calls System.exit(0). Otherwise the press shows a toast and records its time.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
                MyApp.getInstance().ShowToast("再按一次退出程序");

                firstTime = System.currentTimeMillis();//更新firstTime
            } else {//两次按键小于2秒时，退出应用
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void init() {
        super.init();
        MyApp.getInstance().setFirsetOpen();
        initPermission();
        // initItemData must run before initRecyclview, which passes mList to the adapter.
        initItemData();
        initRecyclview();
        // Fetched last; the reply writes into the bound text views through setUserData.
        getUserData();

    }

    private void gotoUserCenter() {
        startActivity(new Intent(this, UserCenterActivity.class));
    }


    public void getUserData() {
        Map<String, String> map = new HashMap<>();
        // Sends whatever token is stored; after gotoLogin it is an empty string.
        map.put("token", MyApp.getInstance().getToken());
        map.put("appid", "123");

        TiHttpUtils.getInstance().post(TiHttpConfig.url_userCenter, map, new myCallBack(), 1);

    }

    public void setUserData(TiStudentBean data) {
        // A missing student object leaves the labels unchanged. Example: series_name "A" and
        // student_grade "3" show "A-3".
        if (data.student != null) {
            tvStudentName.setText(data.student.student_name);
            tvLever.setText(data.student.series_name + "-" + data.student.student_grade);

            tvTitleTag.setText("欢迎" + data.student.student_name + "同学");
        }
    }

    public class myCallBack implements TiHttpCallBack {

        @Override
        public void onStart(int type) {
            Log.i("login", "onstart");
        }

        @Override
        public void onSuccess(int type, Object result) {
            TiHttpResultBean bean = (TiHttpResultBean) result;
            if (bean.error_code == 0) {

                // The parse result may be null. It is still handed to setStudentBean, but
                // setUserData runs only when it is non-null.
                TiStudentBean data = (TiStudentBean) TiJsonUtils.getObjByJson(bean.data, TiStudentBean.class);
                if (MyApp.getInstance().checkData()) {
                    MyApp.getInstance().setStudentBean(data);
                    if (data != null) {
                        setUserData(data);
                    }
                } else {
                    MyApp.getInstance().ShowToast("测试有效期已过");
                }
            } else if (bean.error_code == 2004) {
                gotoLogin(2);

            } else if (bean.error_code == 1001) {
                gotoLogin(2);

            } else {
                MyApp.getInstance().ShowToast(bean.msg);
            }
        }

        @Override
        public void onFailed(int type, Exception error) {
            Log.i("login", String.valueOf(error.getMessage()));
            MyApp.getInstance().ShowToast("获取用户信息失败");
        }
    }

    /**
     * Blanking the token and uid here keeps LoginActivity.onCreate from skipping straight back to
     * this screen. Type 2 clears activities above the login screen, starts it and finishes this
     * one. Any other type starts the intent, then also starts it for a result with type as the
     * request code.
     */
    public void gotoLogin(int type) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type", type);
        MyApp.getInstance().saveUserToken("", "");
        if (type == 2) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            startActivityForResult(intent, type);


        }
    }

    private void initItemData() {
        // Each entry pairs an icon resource with a label resource for the adapter.
        TiMainRecycleBean homeWork = new TiMainRecycleBean(R.mipmap.icon_homework, R.string.str_homework);
        TiMainRecycleBean findTestBean = new TiMainRecycleBean(R.mipmap.icon_find, R.string.str_test);
        TiMainRecycleBean gameBean = new TiMainRecycleBean(R.mipmap.icon_game, R.string.str_game);
        TiMainRecycleBean oooBean = new TiMainRecycleBean(R.mipmap.icon_exercise, R.string.str_ooq);
        TiMainRecycleBean explainBean = new TiMainRecycleBean(R.mipmap.icon_explain, R.string.str_explain);

        mList = new ArrayList<>();
        // Positions follow add order, not declaration order: homework 0, oooBean 1, gameBean 2,
        // findTestBean 3, explainBean 4.
        mList.add(homeWork);
        mList.add(oooBean);
        mList.add(gameBean);
        mList.add(findTestBean);
        mList.add(explainBean);

    }

    private void initRecyclview() {

        // Five columns put all five entries on one row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recyclerContent.setLayoutManager(manager);
        recyclerContent.addItemDecoration(new GridDividers(20, 5));

        mAdapter = new TiMainRecycleAdapter(mList, getApplicationContext());
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playBtnClickSound();
                gotoNext(position);
            }
        });
        recyclerContent.setAdapter(mAdapter);
    }

    public void gotoNext(int pos) {
        // Position 0 opens HomeWorkActivity, 1 FfFlashMainActivity, 2 GameHomeActivity, 3
        // FindHomeActivity and 4 TiTestViewActivity. Any other position does nothing.
        switch (pos) {
            case 0:
                startActivity(new Intent(this, HomeWorkActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, FfFlashMainActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, GameHomeActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, FindHomeActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, TiTestViewActivity.class));
                break;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

}
