/*
 * Draws an abacus whose column count comes from a number's digits (setNum) or from a given size
 * (setDefault), and lets the user toggle beads when clicking is enabled. onMeasure picks the view
 * size, and adjustContent fits a bead size with a 2:1 width-to-height ratio into it. onDraw calls
 * autoDrawPoint, which draws each column's beam, stores every bead slot's rectangle in mLinePoint,
 * and then hands off to drawPoint. drawPoint draws beads from the digits in numarr: a bitmap for
 * each set bead and, when clicks are allowed, a dashed hexagon for each empty slot. On a touch
 * down, the view hit-tests the rectangles saved by the last draw, changes bead status, rebuilds
 * numarr through updateShowNum and redraws.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiLinePointBean;
import com.calleria.ffnl.student.TiBean.TiPointItemBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;

public class TiAbacuseView extends View {

    /**
     * Measured view size, written in onMeasure and read by adjustContent and by autoDrawPoint for
     * centering.
     */
    int mWidth;
    int mHeight;
    /**
     * Number of abacus columns, set from the digit count in setNum or from psize in setDefault.
     */
    int pointLineCount = 1;
    /**
     * Bead slots per column: slot 0 is the upper bead above the beam and slots 1 to 4 are the
     * lower beads; ClickPointInvi's loop bound of 5 matches this value.
     */
    int pointCount = 5;
    /**
     * Bead size in pixels, kept by adjustContent at width equal to twice the height; the starting
     * values only matter for an UNSPECIFIED measure before the first adjustContent.
     */
    int point_default_width = 100;
    int point_default_hight = 50;
    int dang_width = 20; //档的宽度
    /**
     * HSpace is the vertical gap between bead rows and vSpace the horizontal gap between columns.
     */
    int HSpace = 5, vSpace = 5;
    private int mBorderConner = 40;

    /**
     * numarr comes from setNum, setDefault or bead clicks, and groupNum joins it back into one
     * value.
     */
    public int getNum() {
        return TiRoleTools.groupNum(numarr);
    }

    int shownum = 9;
    int mContentWidght; //Content的宽度
    int mContentHeight;

    public TiAbacuseView(Context context) {
        super(context);
    }

    public TiAbacuseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With AT_MOST or EXACTLY the parent's size is taken as is; only UNSPECIFIED falls back to
        // the content size computed from the current bead sizes.
        int width = getMySize(200, widthMeasureSpec, 0);
        int height = getMySize(300, heightMeasureSpec, 1);
        mWidth = width;
        mHeight = height;
        // Runs before setMeasuredDimension so bead size and content size match the new mWidth and
        // mHeight. setNum and setDefault request a new measure, so a new column count is laid out.
        adjustContent();
        setMeasuredDimension(width, height);
    }

    /**
     * Splits the free space between columns and rows, then picks the bead size. Example with
     * mWidth 200, mHeight 300 and one column: availWidth_tmp is 200, availHeight is 300 - 30 - 20
     * = 250, availHeight_tmp is 50, beads become 100 by 50, and the content becomes 100 by 300.
     */
    private void adjustContent() {
        int availWidth = mWidth - vSpace * (pointLineCount - 1);
        int availWidth_tmp = availWidth / pointLineCount;

        int availHeight = mHeight - HSpace * (pointCount + 1) - dang_width;
        int availHeight_tmp = availHeight / pointCount;

        int min = Math.min(availHeight_tmp, availWidth_tmp);
        // Example with 4 columns at width 200: availWidth_tmp is (200 - 15) / 4 = 46, and 50 * 2 >
        // 46, so width wins and beads become 46 by 23, giving content 199 by 165.
        if (availHeight_tmp * 2 <= availWidth_tmp) { //高度受限, 以高度为准
            point_default_width = 2 * min;
            point_default_hight = min;
        } else { //宽度受限, 以宽度为准
            point_default_width = availWidth_tmp;
            point_default_hight = availWidth_tmp / 2;
        }
        //计算算盘的宽高
        mContentWidght = point_default_width * pointLineCount + vSpace * (pointLineCount - 1);
        mContentHeight = dang_width + point_default_hight * pointCount + HSpace * (pointCount + 1);
    }

    /**
     * Also writes mContentWidght and mContentHeight from the current bead sizes; adjustContent
     * overwrites both right after measuring.
     */
    private int getMySize(int size, int measureSpec, int isHeight) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size_child = MeasureSpec.getSize(measureSpec);
        int tmpWidth = point_default_width * pointLineCount + vSpace * (pointLineCount - 1);
        int tmpHeight = dang_width + point_default_hight * pointCount + HSpace * (pointCount + 1);

        mContentWidght = tmpWidth;
        mContentHeight = tmpHeight;

        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                size = size_child;
                break;
            case MeasureSpec.UNSPECIFIED:
                // isHeight 0 means the width spec is being measured.
                if (isHeight == 0)
                    size = tmpWidth;
                else size = tmpHeight;
                break;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //自动绘制点
        Paint paint = initPaint();
        autoDrawPoint(paint, canvas);
    }

    /**
     * 显示数字;
     *
     * @param num    显示的数字
     * @param isDraw 是否绘制图片
     * @param resid  绘制图片的资源id
     */
    public void setNum(int num, boolean isDraw, int resid) {
        //分解开数字
        numarr = TiRoleTools.SplitNum(num);
        // Column i then draws digit numarr[i].
        pointLineCount = numarr.length;
        isDrawPintPic = isDraw;
        this.resid = resid;
        pointBitmap=null;
        requestLayout();
        invalidate();
    }

    public void setDefault(int psize, boolean isclick) {
        //是否可以点击算盘上的点
        isCanClick = isclick;
        pointLineCount = psize;
        //分解开数字
        numarr = TiRoleTools.SplitNum(0);
        // The next draw lays the rods out again with no bead set.
        mLinePoint = null;
        isDrawPintPic = false;
        pointBitmap = null;
        requestLayout();
        invalidate();
    }


    //保存每列点的位置与状态
    ArrayList<TiLinePointBean> mLinePoint = null;
    public int resid = R.mipmap.icon_point_green;
    public boolean isDrawPintPic = false;
    public boolean isCanClick = false;
    int[] numarr = {0}; //默认绘制0

    /**
     * 自动绘制点;
     */
    public void autoDrawPoint(Paint p, Canvas c) {
        // Created lazily on the first draw; ClickPoint reads it, so hit areas exist only after a
        // draw.
        if (mLinePoint == null) {
            mLinePoint = new ArrayList<>();
        }
        // The margins are integer-divided before becoming floats, so an odd leftover pixel is
        // dropped, e.g. (200 - 199) / 2 = 0. rightBoder is the top margin that centers the content
        // vertically.
        float leftBoder = (mWidth - mContentWidght) / 2; //左边缘空白处
        float leftBoder2 = (mWidth - mContentWidght) / 2;
        float rightBoder = (mHeight - mContentHeight) / 2; //上边缘空白处
        float rightBoder2 = (mHeight - mContentHeight) / 2;
        for (int i = 0; i < pointLineCount; i++) {
            TiLinePointBean linePointBean;
            // mLinePoint grows until setDefault drops it. Entries are reused and their positions
            // recomputed on every draw, so hit areas follow size changes.
            if (mLinePoint.size() < i + 1) {
                //该列还没有记录, 新建
                linePointBean = new TiLinePointBean();
                linePointBean.index = i;
                mLinePoint.add(linePointBean);
            } else {
                //存在就取该列记录
                linePointBean = mLinePoint.get(i);
            }
            float lpoint = 0, rpoint = 0;
            //计算列的左右边界
            lpoint = i * point_default_width + leftBoder + i * vSpace;
            rpoint = lpoint + point_default_width;
            ArrayList<TiPointItemBean> pointItemBeans = linePointBean.points;
            if (pointItemBeans == null) {
                pointItemBeans = new ArrayList<>();
            }
            float rpoint_item = 0, lpoint_item = 0;
            //计算每个点的上下边界
            for (int j = 0; j < pointCount; j++) {
                // rpoint_item is the slot's top and lpoint_item its bottom; for j = 0 the top is
                // the top margin itself.
                rpoint_item = j * point_default_hight + rightBoder + j * HSpace;
                lpoint_item = rpoint_item + point_default_hight;
                // The beam takes the place computed for slot 1, and slot 1's bead is pushed below
                // it by the beam thickness plus one gap.
                if (j == 1) {
                    //画出档
                    float dang_left = lpoint - vSpace / 2;
                    float dang_right = rpoint + vSpace / 2;
                    float dang_bottom = rpoint_item + dang_width;
                    drawPath(dang_left, dang_right, rpoint_item, dang_bottom, p, c, R.color.abacus_dangcolor, false, true, false);
                    // Only the last column's beam gets the red dot.
                    if (i == pointLineCount - 1) {
                        drawCircle(p, c, dang_left, dang_right, rpoint_item, dang_bottom);
                    }
                    rpoint_item = rpoint_item + dang_width + HSpace;
                    lpoint_item = rpoint_item + point_default_hight;
                } else if (j > 1) {
                    // Lower slots shift down by the beam and one gap. With height 50, gap 5 and
                    // margin 0: slot 1 spans 80 to 130, and slot 2 starts at 100 + 10 + 20 + 5 =
                    // 135, leaving a 5 px gap.
                    rpoint_item = j * point_default_hight + rightBoder + j * HSpace + dang_width + HSpace;
                    lpoint_item = rpoint_item + point_default_hight;
                }
                if (pointItemBeans.size() < j + 1) {
                    TiPointItemBean pointItemBean = new TiPointItemBean();
                    // Stored as {left, right, top, bottom}; drawPoint and ClickPoint read it in
                    // that order.
                    float[] defaultPosition = new float[]{lpoint, rpoint, rpoint_item, lpoint_item};
                    pointItemBean.defaultPosition = defaultPosition;
                    if (j == 0) {
                        pointItemBean.type = 0;
                    } else if (j >= 1) {
                        pointItemBean.type = 1;
                    }
                    pointItemBeans.add(pointItemBean);
                } else {
                    // An existing slot gets new bounds but keeps its status, so clicked beads
                    // survive a relayout.
                    TiPointItemBean pointItemBean = pointItemBeans.get(j);
                    float[] defaultPosition = new float[]{lpoint, rpoint, rpoint_item, lpoint_item};
                    pointItemBean.defaultPosition = defaultPosition;
                    if (j == 0) {
                        pointItemBean.type = 0;
                    } else if (j >= 1) {
                        pointItemBean.type = 1;
                    }
                }
                linePointBean.points = pointItemBeans;
            }
        }
        drawPoint(p, c);
    }


    /**
     * Needs mLinePoint filled for every column up to pointLineCount, which autoDrawPoint does just
     * before calling it.
     */
    public void drawPoint(Paint p, Canvas c) {
        for (int i = 0; i < pointLineCount; i++) {
            TiLinePointBean linePointBean = mLinePoint.get(i);
            ArrayList<TiPointItemBean> points = linePointBean.points;
            int point;
            // Columns past numarr's length draw as 0.
            if (i < numarr.length) {
                point = numarr[i];
            } else {
                point = 0;
            }


            for (int j = 0; j < pointCount; j++) {
                TiPointItemBean pointItemBean = points.get(j);
                float lpoint_item = pointItemBean.defaultPosition[0];
                float rpoint_item = pointItemBean.defaultPosition[1];
                float lrpoint_item = pointItemBean.defaultPosition[2];
                float bpoint_item = pointItemBean.defaultPosition[3];
                // A zero digit shows no bead; only clickable views draw dashed outlines as tap
                // targets.
                if (point == 0) {
                    if (isCanClick)
                        drawPath(lpoint_item, rpoint_item, lrpoint_item, bpoint_item, p, c, R.color.color_abacus_point_check, false, false, true);
                } else {
                    // The code reads abaceus[0] == 5 as the upper bead being set, and draws lower
                    // slot j when j is at most abaceus[1].
                    int[] abaceus = TiRoleTools.SplitSingleNum(point);
                    if (j == 0) {
                        //上珠
                        if (abaceus[0] == 5) {
                            if (isDrawPintPic)
                                drawImagePoint(lpoint_item, lrpoint_item, p, c,
                                        resid, point_default_hight, point_default_width);
                            else drawImagePoint(lpoint_item, lrpoint_item, p, c,
                                    R.mipmap.icon_point_green, point_default_hight, point_default_width);
                        } else {
                            if (isCanClick)
                                drawPath(lpoint_item, rpoint_item, lrpoint_item, bpoint_item, p, c, R.color.color_abacus_point_check, false, false, true);
                        }
                    } else if (j <= abaceus[1]) {

                        // isDrawPintPic selects the caller's resid; otherwise the green icon is
                        // used.
                        if (isDrawPintPic)
                            drawImagePoint(lpoint_item, lrpoint_item, p, c,
                                    resid, point_default_hight, point_default_width);
                        else if (j == 1)
                            drawImagePoint(lpoint_item, lrpoint_item, p, c,
                                    R.mipmap.icon_point_green, point_default_hight, point_default_width);
                        else
                            drawImagePoint(lpoint_item, lrpoint_item, p, c,
                                    R.mipmap.icon_point_green, point_default_hight, point_default_width);
                    } else {
                        if (isCanClick)
                            drawPath(lpoint_item, rpoint_item, lrpoint_item, bpoint_item, p, c, R.color.color_abacus_point_check, false, false, true);
                    }
                }
            }
        }
    }

    private Paint initPaint() {
        Paint paint = new Paint();
        // A new Paint is built on every draw, so the colors and styles set by drawPath and
        // drawCircle last for one frame only.
        paint.setColor(getResources().getColor(R.color.color_abacus_frame));
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 画出红色的圆
     */
    private void drawCircle(Paint paint, Canvas canvas, float left, float right, float top, float bottom) {
        // The dot fills the beam's thinner side: a 20 px beam gives a radius of 10, centered on
        // the beam.
        float delta_h = bottom - top;
        float delta_w = right - left;
        float r = Math.min(delta_h, delta_w) / 2;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        canvas.drawCircle(left + delta_w / 2, top + delta_h / 2, r, paint);
    }


    /**
     * With isline set, the rectangle is filled, with corners rounded by mBorderConner if isround
     * is set; otherwise a hexagonal bead shape is drawn, outlined with dashes when isDush is set.
     */
    private void drawPath(float left, float right, float top, float bottom, Paint p, Canvas c, int colorid, boolean isround, boolean isline, boolean isDush) {
        p.setColor(getResources().getColor(colorid));
        float dang_height = Math.abs(bottom - top);
        float dang_width = Math.abs(right - left);
        if (isline) {
            RectF rectF = new RectF();
            p.setStyle(Paint.Style.FILL);
            rectF.left = left;
            rectF.right = right;
            rectF.top = top;
            rectF.bottom = bottom;
            if (isround) {
                c.drawRoundRect(rectF, mBorderConner, mBorderConner, p);
            } else c.drawRect(rectF, p);
        } else {
            Path mPath = new Path();
            p.setAntiAlias(true);
            if (isDush) {
                p.setStyle(Paint.Style.STROKE);//空心的
                // Dashes of 5 px on and 5 px off, with the pattern starting 1 px in.
                PathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
                p.setPathEffect(effect);
                p.setStrokeWidth(4);
            } else p.setStyle(Paint.Style.FILL);
            // Hexagon with a flat top and bottom 20 px wide. For a 100 by 50 bead at 0,0 the
            // points are (0,25), (40,0), (60,0), (100,25), (60,50) and (40,50).
            mPath.moveTo(left, top + dang_height / 2);
            mPath.lineTo(left + dang_width / 2 - 10, top);
            mPath.lineTo(left + dang_width / 2 + 10, top);
            mPath.lineTo(left + dang_width, top + dang_height / 2);
            mPath.lineTo(left + dang_width / 2 + 10, top + dang_height);
            mPath.lineTo(left + dang_width / 2 - 10, top + dang_height);
            mPath.lineTo(left, top + dang_height / 2);
            c.drawPath(mPath, p);
        }
    }

    //绘制一张图片
    private Bitmap pointBitmap = null;

    /**
     * The first bitmap decoded is cached and reused for every later res until setNum or setDefault
     * clears pointBitmap. x and y are the slot's left and top edges.
     */
    public void drawImagePoint(float x, float y, Paint paint, Canvas canvas, int res, float drawHeight, float drawWidth) {
        if (pointBitmap == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
            // The scale comes from the height alone, so width follows the icon's aspect ratio: a
            // 100 px tall icon drawn into a 50 px slot is scaled by 0.5.
            float scale = drawHeight / bitmap.getHeight();
            pointBitmap = scaleBitmap(bitmap, scale);
        }
        //图片水平居中绘制
        int bitmapWidth = pointBitmap.getWidth();
        // Centered horizontally in the slot; the top edge is aligned with the slot's top.
        canvas.drawBitmap(pointBitmap, x + drawWidth / 2 - bitmapWidth / 2, y, paint);
    }

    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // The original is recycled after the scaled copy is made, so only the returned bitmap may
        // be used. At scale 1 createBitmap returns the original itself, which is then kept.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        try {
            if (newBM != origin && !origin.isRecycled()) {
                origin.recycle();
            }
        } catch (Exception e) {

        }
        return newBM;
    }


    //-------------触摸事件----------------
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, and it is consumed just when it lands on a bead slot; every
        // other event goes to View's default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (ClickPoint(event.getX(), event.getY()))
                    return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns false at once when clicks are disabled, so the touch falls through to the default
     * handling.
     */
    private boolean ClickPoint(float x, float y) {
        //判断区域
        if (isCanClick) {
            //1.判断在哪一列
            for (int i = 0; i < mLinePoint.size(); i++) {
                TiLinePointBean tiLinePointBean = mLinePoint.get(i);
                ArrayList<TiPointItemBean> points = tiLinePointBean.points;
                //2.判断在哪一个点
                for (int j = 0; j < points.size(); j++) {
                    TiPointItemBean tiPointItemBean = points.get(j);
                    float[] defaultPosition = tiPointItemBean.defaultPosition;
                    // Bounds are inclusive, so the gap pixels between slots belong to no bead, and
                    // the first matching slot wins.
                    if (x >= defaultPosition[0] && x <= defaultPosition[1] && y >= defaultPosition[2] && y <= defaultPosition[3]) {
                        Log.i("titou", "click" + i + "====>" + j);
                        ClickPointInvi(i, j);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * i is the column and j the slot, as found by ClickPoint.
     */
    private void ClickPointInvi(int i, int j) {

        TiPointItemBean tiPointItemBean = mLinePoint.get(i).points.get(j);
        if (tiPointItemBean.type == 1) {
            //下珠: 未选中时选中该点及之前的点, 已选中时取消该点及之后的点
            if (tiPointItemBean.status == 0) {
                // Example: tapping unselected slot 3 selects slots 1, 2 and 3; tapping selected
                // slot 2 clears slots 2, 3 and 4 and keeps slot 1.
                for (int k = 1; k <= j; k++) {
                    mLinePoint.get(i).points.get(k).status = 1;
                }
            } else {
                for (int k = j; k < 5; k++) {
                    mLinePoint.get(i).points.get(k).status = 0;
                }
            }
        } else {
            //上珠: 翻转状态
            if (tiPointItemBean.status == 0) {
                mLinePoint.get(i).points.get(j).status = 1;
            } else mLinePoint.get(i).points.get(j).status = 0;
        }
        //根据点的状态更新numarr
        updateShowNum();
        invalidate();
    }

    /**
     * drawPoint draws from numarr rather than from bead status, so clicks become visible only once
     * this rebuilds numarr from each column's getNumNew value.
     */
    public void updateShowNum() {
        int[] tmp = new int[pointLineCount];
        int num = 0;
        for (int i = 0; i < pointLineCount; i++) {
            //得到每列上的num
            num = mLinePoint.get(i).getNumNew();
            tmp[i] = num;
            Log.i("titou", i + "-->" + num);
        }
        numarr = tmp;
    }
}
