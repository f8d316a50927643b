/*
 * Lists answered questions from the intent in a single-column list and shows a summary of total,
 * answered, right and wrong. init reads "type" and the serialized question list or lists, builds
 * mindBeans, then creates the adapter and the summary. When type is 4, two lists are interleaved
 * and the adapter is put in double mode. ShowPdf shows a panel with a QR image and the text of
 * pdfPath, plus copy and open actions, so pdfPath must be set before it is called.
 */
package com.calleria.ffnl.student.TiFind;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Adapter.TiCourseSubjectAdapter;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Dialog.LoadingDialog;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiCourseContent.TiCourseBaseActivity;

import java.util.ArrayList;

public class TiSubjectContentActivity extends TiCourseBaseActivity {

    /**
     * Created in init with this activity as its context.
     */
    LoadingDialog loadingDialog;
    @OnClick(R.id.img_back)
    public void back() {
        playBtnClickSound();
        finish();
    }


    /**
     * The QR bitmap is made only on the first call and cached in temp. Later calls reuse it, so it
     * encodes whatever pdfPath held at that first call.
     */
    public void ShowPdf() {
        if(temp==null){
            // The image is built from pdfPath at 400 by 400.
            temp = ZXingUtils.createQRImage(pdfPath,400,400);
        }
        img.setImageBitmap(temp);
        tvUrl.setText(pdfPath);
        rlPdf.setVisibility(View.VISIBLE);
        // Tapping anywhere on the panel hides it again.
        rlPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPdf.setVisibility(View.GONE);
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw pdfPath text to the system clipboard, then shows a toast.
                cm.setText(pdfPath);
                MyApp.getInstance().ShowToast("地址已经复制到粘贴板");
            }
        });
        tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens pdfPath with an ACTION_VIEW intent. If no installed app handles the URI,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(pdfPath);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
    }
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    @Override
    public void init() {
        super.init();
        loadingDialog = new LoadingDialog(this);
        tvPlan.setVisibility(View.GONE);
        type =getIntent().getIntExtra("type",0);
        // For type 4, mindBeans alternates items from "bean" and "bean2". For example, [a, b] and
        // [x, y] become [a, x, b, y]. bean2 needs at least as many items as bean, and its items go
        // in through a raw cast, so they are not checked as MindBean here.
        if(type==4){
            ArrayList bean2List = (ArrayList) getIntent().getSerializableExtra("bean2");
            ArrayList<MindBean> beanList = (ArrayList<MindBean>) getIntent().getSerializableExtra("bean");
            // Interleave the two lists item by item
            for(int i=0;i<beanList.size();i++){
                mindBeans.add(beanList.get(i));
                ((ArrayList) mindBeans).add(bean2List.get(i));
            }
        }else {
            // For any other type, the list is replaced by the "bean" extra itself.
            mindBeans = (ArrayList<MindBean>) getIntent().getSerializableExtra("bean");
        }
        // This must come after mindBeans is filled, because the adapter takes that list.
        initRecyclview(1,1);
        initToal();
    }

    /**
     * Counts an item as chosen only when inputAnswer is non-empty. It is right only on an exact,
     * case-sensitive match with the stored answer. For example, 5 items with 3 answered and 2
     * matching show "5/3/2/1".
     */
    private void initToal(){
        int total = mindBeans.size();
        int chose = 0;
        int right = 0;
        int wrong = 0;
        for(int i=0;i<mindBeans.size();i++){

            String corrAnswer = mindBeans.get(i).realmGet$answer();
            String choseAnswer = mindBeans.get(i).inputAnswer;
            if (!TextUtils.isEmpty(choseAnswer)) {
                chose++;
                if (choseAnswer.equals(corrAnswer)) {
                    right++;
                } else {
                    wrong++;
                }
            }
        }
        tvTotalData.setText(total+"/"+chose+"/"+right+"/"+wrong);
        rlTotal.setVisibility(View.VISIBLE);
    }
    @Bind(R.id.recycle_gv)
    RecyclerView recycle_gvs;
    @Bind(R.id.tv_plan)
    TextView tvPlan;
    @Bind(R.id.rl_pdf)
    RelativeLayout rlPdf;
    @Bind(R.id.tv_url)
    TextView tvUrl;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_down)
    TextView tvDown;

    ArrayList<MindBean> mindBeans = new ArrayList<>();
    String pdfPath = null;
    int type = 0;
    private TiCourseSubjectAdapter mAdapter;

    private void initRecyclview(int span, int spaceing) {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), span);
        recycle_gvs.setLayoutManager(mLayoutManager);
        recycle_gvs.addItemDecoration(new GridDividers(spaceing, span));
        mAdapter = new TiCourseSubjectAdapter(mindBeans, this);
        // Double mode is turned on for the interleaved pairs built when type is 4.
        if(type==4)
            mAdapter.setisDouble(true);
        recycle_gvs.setAdapter(mAdapter);
    }

    /**
     * Cached QR image reused by ShowPdf.
     */
    Bitmap temp;
    @Bind(R.id.img_pdf)
    ImageView img;
    @Bind(R.id.tv_total_data)
    TextView tvTotalData;
    @Bind(R.id.rl_total)
    RelativeLayout rlTotal;
    @Override
    public int getLayoutResId() {
        return R.layout.ti_activity_course_subjectcontent;
    }
}
