/*
 * Shows one setting row: a tag label and a value that the user changes in a way set by the bean's
 * type. setData picks the controls: type 2 gets minus and plus steppers over a float, types 1 and
 * 4 cycle through the bean's value list, type 3 forwards taps to a jump listener, and type 5 takes
 * typed integers. Each change is written straight back into the bound ContentParamsBean, and the
 * shown value is kept in tvContent's tag so the next tap continues from it. Option changes are
 * also reported to the select listener.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

public class ParamsView extends RelativeLayout {

    private View rootView;
    private TextView tvTag;
    private TextView tvContent;
    private ImageView imgLeft;
    private ImageView imgRight;
    private EditText etContent;
    private ImageView imgContent;

    private Context mContext;
    private SoundPoolUtil soundPoolUtil;
    /**
     * The watcher now on etContent, kept so setData can remove it when it binds another bean.
     */
    private etWatch mEtWatch;


    /**
     * The only constructor takes an AttributeSet, the form used when the view is inflated from
     * XML.
     */
    public ParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        soundPoolUtil = SoundPoolUtil.getInstance(mContext);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_params, this);
        tvTag = rootView.findViewById(R.id.tv_tag);
        tvContent = rootView.findViewById(R.id.tv_content);
        imgLeft = rootView.findViewById(R.id.img_left);
        imgRight = rootView.findViewById(R.id.img_right);
        etContent = rootView.findViewById(R.id.et_content);

        imgContent = rootView.findViewById(R.id.img_content);


        MyApp.getInstance().getTTf(tvContent);
        MyApp.getInstance().getTTf(tvTag);
    }

    /**
     * A null bean leaves the view unchanged. A new click listener replaces the earlier one, and
     * the text watcher of an earlier type-5 bean is removed before this bean's is added.
     */
    public void setData(ContentParamsBean bean) {
        if (bean != null) {
            tvTag.setText(bean.realmGet$tagVaule());
            // A recycled row may still show the views of the type it had before.
            tvContent.setVisibility(VISIBLE);
            imgRight.setVisibility(VISIBLE);
            etContent.setVisibility(GONE);
            imgContent.setVisibility(GONE);
            if (bean.realmGet$type() == 2) {
                tvContent.setText("" + bean.getDefaultVaule());
                // A recycled row may hold the previous row's tag; null makes the steppers start
                // from this bean's value.
                tvContent.setTag(null);
                imgLeft.setVisibility(VISIBLE);
                imgRight.setImageResource(R.mipmap.icon_add);
                // Both stepper listeners hold this bean and write each new value back into it.
                imgLeft.setOnClickListener(new OnCutClick(bean));
                imgRight.setOnClickListener(new OnAddClick(bean));
            } else if (bean.realmGet$type() == 1 || bean.realmGet$type() == 4) {
                if (bean.realmGet$showtype() == 1) {//以图片显示选项
                    if (bean.realmGet$choseVaule() == 0) {
                        tvContent.setText("默认");
                        imgContent.setVisibility(GONE);
                    } else {
                        tvContent.setText("");
                        imgContent.setVisibility(VISIBLE);
                        // choseVaule indexes vaulelist to pick the image; index 0 is shown as text
                        // instead.
                        imgContent.setImageResource(bean.vaulelist.get(bean.realmGet$choseVaule()).realmGet$restid());
                    }
                } else {
                    String s = bean.vaulelist.get(bean.realmGet$choseVaule()).realmGet$name();
                    tvContent.setText(s);
                }
                imgLeft.setVisibility(GONE);
                imgRight.setImageResource(R.mipmap.icon_choose);
                imgRight.setOnClickListener(new OnNextClick(bean));
                // The current index is kept as an Integer tag, which OnNextClick reads to move to
                // the next option.
                tvContent.setTag(bean.realmGet$choseVaule());
            } else if (bean.realmGet$type() == 3) {
                tvContent.setText("" + bean.realmGet$defaultStrVaule());
                imgLeft.setVisibility(GONE);
                imgRight.setImageResource(R.mipmap.icon_choose);
                // Type 3 changes no value here; its tap is only forwarded to the jump listener.
                imgRight.setOnClickListener(new onJumClick(bean));
            } else if (bean.realmGet$type() == 5) {
                imgRight.setVisibility(GONE);
                imgLeft.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                etContent.setVisibility(VISIBLE);
                etContent.removeTextChangedListener(mEtWatch);
                mEtWatch = new etWatch(bean);
                etContent.addTextChangedListener(mEtWatch);
            }
        }

    }

    //是否隐藏左侧按钮
    public void setType(boolean type) {
        // INVISIBLE keeps the button's space in the row, unlike the GONE used in setData.
        if (type) {
            imgLeft.setVisibility(INVISIBLE);
        } else {
            imgLeft.setVisibility(VISIBLE);
        }
    }


    private OnJumpClickListener mJumpCallBack;
    private OnSelectClickListener mSelectCallBack;

    //点击事件
    public void setOnJumpClickListener(OnJumpClickListener onJumpClickListener) {
        this.mJumpCallBack = onJumpClickListener;
    }

    //选项切换监听
    public void setOnSelectListenrt(OnSelectClickListener mSelectListener) {
        this.mSelectCallBack = mSelectListener;
    }

    public interface OnJumpClickListener {
        void onJumpClick(ContentParamsBean params);
    }

    public interface OnSelectClickListener {
        void onSelect(ContentParamsBean params, int select);
    }


    private class OnCutClick implements OnClickListener {
        ContentParamsBean bean;

        public OnCutClick(ContentParamsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            soundPoolUtil.play();
            // Starts from the bean's value while no tag is set, otherwise from the last value a
            // stepper stored in the tag.
            if (tvContent.getTag() == null) {
                float cuValue = bean.getDefaultVaule() - bean.realmGet$step();
                // Rounds to a multiple of 1/(10*num): with value 1.0, step 0.25 and num 2, cuValue
                // is 0.75, 0.75*20 = 15 rounds to 15, /10 gives 1.5, and /num gives 0.75.
                float v1 = Math.round(cuValue * 10 * bean.realmGet$num()) / (10.0f);
                float v = v1 / (bean.realmGet$num());
                // The minimum is tested on the unrounded value; below it the tap changes nothing,
                // though the sound has already played.
                if (cuValue >= bean.getMinVaule()) {
                    tvContent.setText("" + v);
                    // Stored as a Float, which the else branch casts back on the next tap.
                    tvContent.setTag(v);
                    bean.setDefaultVaule(v);
                }
            } else {
                float contentValue = (Float) tvContent.getTag();
                float cuValue = contentValue - bean.realmGet$step();
                float v1 = Math.round(cuValue * 10 * bean.realmGet$num()) / (10.0f);
                float v = v1 / (bean.realmGet$num());
                if (cuValue >= bean.getMinVaule()) {
                    tvContent.setText("" + v);
                    tvContent.setTag(v);
                    bean.setDefaultVaule(v);
                }
            }
        }
    }

    private class OnAddClick implements OnClickListener {
        ContentParamsBean bean;

        public OnAddClick(ContentParamsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            soundPoolUtil.play();
            if (tvContent.getTag() == null) {
                float addvalue = bean.getDefaultVaule() + bean.realmGet$step();
                float v1 = Math.round(addvalue * 10 * bean.realmGet$num()) / (10.0f);
                float v = v1 / (bean.realmGet$num());
                // Mirrors the minus stepper: a sum above the maximum leaves the value and tag
                // unchanged.
                if (addvalue <= bean.getMaxVaule()) {
                    tvContent.setText("" + v);
                    tvContent.setTag(v);
                    bean.setDefaultVaule(v);
                }
            } else {
                float contentValue = (Float) tvContent.getTag();
                float addvalue = contentValue + bean.realmGet$step();

                float v1 = Math.round(addvalue * 10 * bean.realmGet$num()) / (10.0f);
                float v = v1 / (bean.realmGet$num());
                if (addvalue <= bean.getMaxVaule()) {
                    tvContent.setText("" + v);
                    tvContent.setTag(v);
                    bean.setDefaultVaule(v);
                }
            }
        }
    }

    private class OnNextClick implements OnClickListener {
        ContentParamsBean bean;

        public OnNextClick(ContentParamsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            soundPoolUtil.play();
            // A null or empty value list makes the tap only play the sound.
            if (bean.vaulelist != null && bean.vaulelist.size() > 0) {
                // The Integer index set by setData or by the previous tap.
                Integer I = (Integer) tvContent.getTag();
                I = I + 1;
                int pos = I % bean.vaulelist.size();
                String s = bean.vaulelist.get(pos).realmGet$name();
                if (bean.realmGet$showtype() == 1) {//以图片显示选项
                    if (pos == 0) {
                        tvContent.setText("默认");
                        imgContent.setVisibility(GONE);
                    } else {
                        tvContent.setText("");
                        imgContent.setVisibility(VISIBLE);
                        imgContent.setImageResource(bean.vaulelist.get(pos).realmGet$restid());
                    }
                } else {
                    tvContent.setText(s);
                }
                tvContent.setTag(I);
                // The bean gets the wrapped index, not the growing tag value.
                bean.realmSet$choseVaule(pos);
                if (mSelectCallBack != null) {
                    mSelectCallBack.onSelect(bean, pos);
                }
            }
        }
    }

    private class onJumClick implements OnClickListener {
        ContentParamsBean bean;

        public onJumClick(ContentParamsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // With no jump listener registered the tap does nothing.
            if (mJumpCallBack != null) {
                mJumpCallBack.onJumpClick(bean);
            }
        }
    }

    public class etWatch implements TextWatcher {
        ContentParamsBean contentParamsBean;

        public etWatch(ContentParamsBean contentParamsBean) {
            this.contentParamsBean = contentParamsBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Spaces are removed before parsing, so the text "1 2" stores 12.
            String etNum = etContent.getText().toString().replaceAll(" ", "");
            // Empty text, and text that is not an int such as "3.5", leave choseVaule unchanged,
            // the parse exception being swallowed.
            if(!TextUtils.isEmpty(etNum)){
                try {
                    int a=Integer.parseInt(etNum);
                    contentParamsBean.realmSet$choseVaule(a);
                }catch (Exception e){}
            }
        }
    }

}
