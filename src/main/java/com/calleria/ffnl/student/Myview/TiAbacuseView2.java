/*
 * Draws an abacus pad with one column per entry of numarr. Each column has five bead rows and a
 * horizontal bar between row 0 and row 1. setNum sets the array, column count, bead style and
 * image, then asks for a new layout and redraw. onMeasure takes the view size from the measure
 * specs, and adjustContent then derives a square bead size that fits both dimensions. onDraw
 * centres the bead block and, in each column, draws the bar, a bead in row 0 when the column's
 * split value has first element 5, and beads in rows 1 through its second element, either as
 * dashed hexagon outlines or as a cached scaled bitmap.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

/**
 * 说明：计算pad的view
 */

public class TiAbacuseView2 extends View {
    //列数
    int pointLineCount = 1;
    //每一列行数
    int pointCount = 5;


    //点的宽度
    int point_default_width = 50;

    //点的高度
    int point_default_hight = 50;

    //水平平行挡块宽度
    int dang_width =20;

    //行间距
    int HSpace = 5;
    //列间距
    int vSpace = 5;
    /**
     * Measured view size, set in onMeasure and used both to size beads in adjustContent and to
     * centre the drawing in autoDrawPoint.
     */
    int mWidth;
    int mHeight;
    /**
     * Size of the bead block; getMySize and adjustContent both write these, and since onMeasure
     * calls adjustContent last, its values are the ones onDraw centres with.
     */
    int mContentWidght;
    int mContentHeight;
    /**
     * Corner radius for drawRoundRect, reached only when drawPath is called with isdraw true.
     */
    private int mBorderConner = 40;

    int shownum = 9;

    /**
     * Drawable decoded for image beads; setNum replaces it and drops the cached bitmap.
     */
    public int resid = R.mipmap.j1;

    public boolean isDrawPintPic = false;

    public boolean isCanClick = false;


    public TiAbacuseView2(Context context) {
        super(context);
    }

    public TiAbacuseView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

   /**
    * Before setNum this is one column holding 0, so only the bar and red circle are drawn, with no
    * beads.
    */
   int[] numarr = {0};


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The 200 and 300 defaults are returned only when the spec mode matches none of the three
        // cases in getMySize.
        int widthSize = getMySize(200, widthMeasureSpec,0);
        int heightSize = getMySize(300, heightMeasureSpec,1);
        mWidth = widthSize;
        mHeight = heightSize;
        // Must run after mWidth and mHeight are set, because bead size is derived from them.
        adjustContent();
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Example with defaults, one column and a 200x300 view: width 200, height (300 - 5*6 - 20) / 5
     * = 50, so beads are 50 and content is 50 wide and 20 + 250 + 30 = 300 tall.
     */
    private void adjustContent() {
        int default_width = (mWidth - vSpace * (pointLineCount - 1)) / pointLineCount;
        int default_hight=(mHeight - HSpace*(pointCount+1) - dang_width) / pointCount;
        // Beads are square, sized by whichever dimension is tighter; with three columns in a
        // 200-wide view the width gives (200 - 10) / 3 = 63, so height's 50 still wins.
        point_default_hight = point_default_width = Math.min(default_hight, default_width);
        mContentWidght = point_default_width * pointLineCount + vSpace * (pointLineCount - 1);
        mContentHeight = dang_width+point_default_hight*pointCount+HSpace*(pointCount+1);
    }

    /**
     * 根据测量模式计算尺寸，type为0时取宽度，否则取高度
     */
    private int getMySize(int defaultSize, int measureSpec,
                          int type) {
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // Uses the bead size from the previous measure pass, so the unspecified-mode size reflects
        // the last adjustContent result.
        int default_width = point_default_width * pointLineCount + vSpace * (pointLineCount - 1);
        int default_hight = dang_width+point_default_hight * pointCount + HSpace*(pointCount+1);
        mContentHeight = default_hight;
        mContentWidght = default_width;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED://如果没有指定大小，就设置为默认大小
                if (type == 0) {
                    mySize = default_width;
                } else {
                    mySize = default_hight;
                }
                break;
            // Takes the whole offered size, so a wrap_content view fills the space available
            // rather than hugging its beads.
            case MeasureSpec.AT_MOST://如果测量模式是最大取值为size
                //我们将大小取最大值
                mySize = size;
                break;
            case MeasureSpec.EXACTLY://如果是固定的大小，那就不要去改变它
                mySize = size;
                break;
        }
        return mySize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = initPaint();
        autoDrawPoint(paint, canvas);
    }

    public void setNum(int num,boolean IsDrawPintPic,int resid) {
        numarr = TiRoleTools.SplitNum(num);
        pointLineCount = numarr.length;
        isDrawPintPic =IsDrawPintPic;
        this.resid =resid;
        pointBitmap = null;
        // A new column count needs a new measure for the bead size.
        requestLayout();
        invalidate();

    }

    public void autoDrawPoint(Paint paint, Canvas canvas) {
        // Integer division centres the block; an odd leftover pixel is dropped.
        float left = (mWidth - mContentWidght) / 2;
        int Startleft = (mWidth - mContentWidght) / 2;

        float top = (mHeight - mContentHeight) / 2;
        int StartTop = (mHeight - mContentHeight) / 2;

        float right;
        float bottom;

        for (int i = 0; i < pointLineCount; i++) {
            left = i * point_default_width + Startleft + vSpace * i;
            right = left + point_default_width;
            //每一列从第0行到第pointCount-1行画点，第1行前画挡块
            for (int j = 0; j < pointCount; j++) {
                top = j * point_default_hight + StartTop+HSpace*j;
                bottom = top + point_default_hight;
                // Row 1's slot holds the bar first: the bar is drawn at the slot's top and the
                // bead is pushed down by the bar height plus one row gap.
                if (j == 1){
                    // vSpace / 2 is integer division (2 with the default 5), so each bar overhangs
                    // its column by 2 px on each side.
                    float dangLeft = left -vSpace/2;
                    float dangRight = right +vSpace/2;
                    float dangTop = top;
                    float dangBottom = top +dang_width;
                    drawPath(dangLeft, dangRight, top, dangBottom, paint, canvas, R.color.abacus_dangcolor,false, true);
                    // Only the last column's bar gets the red circle.
                    if (i==pointLineCount-1) {
                        drawCircle(paint, canvas, dangLeft, dangRight, dangTop, dangBottom);
                    }
                    top = top+dang_width+HSpace;
                    bottom =top+point_default_hight;
                }else {
                    if (j > 1){
                        // Rows after 1 get the same extra offset of bar height plus gap so they
                        // line up below the shifted row 1.
                        top =j * point_default_hight + StartTop+HSpace*j+dang_width+HSpace;
                        bottom = top+point_default_hight;
                    }
                }
                int singlenum;

                // Columns past the end of numarr count as 0 and draw no beads.
                if (i<numarr.length){
                    singlenum = numarr[i];
                }else {
                    singlenum =0;
                }
                if (singlenum!=0){
                    int[] sig = TiRoleTools.SplitSingleNum(singlenum);
                    // Row 0 draws a bead only when sig[0] is 5; rows 1 to sig[1] draw beads, so
                    // sig {5, 2} fills rows 0, 1 and 2.
                    if (j==0){
                        if (sig[0]==5){
                            if (isDrawPintPic) {
                                float pic_top = top;
                                // The image is scaled to the bead width, so its height follows the
                                // image's aspect ratio rather than the row height.
                                drawImagePoint(left, pic_top, paint, canvas, resid,point_default_width);
                            }else {
                                drawPath(left, right, top, bottom, paint, canvas, R.color.color_abacus_point_check,false,false);
                            }
                        }
                    }else {
                        if (j<=sig[1]){
                            if (isDrawPintPic) {
                                float pic_top = top;
                                drawImagePoint(left, pic_top, paint, canvas, resid,point_default_width);
                            }else {
                                if (j==1){
                                    drawPath(left, right, top, bottom, paint, canvas, R.color.color_abacus_point_check,false,false);
                                }else {
                                    drawPath(left, right, top, bottom, paint, canvas,R.color.color_abacus_point_check,false,false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化画笔
     *
     * @return
     */
    private Paint initPaint() {
        Paint paint = new Paint();
        // Frame colour is only a starting value: drawPath sets its own colour on every call.
        paint.setColor(getResources().getColor(R.color.color_abacus_frame));
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Fills a circle inscribed in the given box; a 54x20 bar gives radius 10. The red colour stays
     * on the shared paint until the next drawPath call resets it.
     */
    private void drawCircle(Paint paint, Canvas canvas, float left, float right, float top, float bottom) {
        float circleH = bottom - top;
        float circleW = right - left;
        float r = Math.min(circleH, circleW) / 2;
        paint.setColor(0xffff0000);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        canvas.drawCircle(left + circleW / 2, top + circleH / 2, r, paint);
    }

    private void drawPath(float left, float right, float top, float bottom, Paint paint, Canvas canvas,int colorid,boolean isdraw,boolean isdang) {

        paint.setColor(getResources().getColor(colorid));
        float pointHiht = Math.abs(bottom - top);
        float pointWidth = Math.abs(right - left);
        // Bars take this branch as a plain rectangle; every call in the view passes isdraw false.
        if (isdang){
            RectF rect = new RectF();
            rect.left = left;
            rect.right = right;
            rect.top = top;
            rect.bottom = bottom;
            if (isdraw){
                canvas.drawRoundRect(rect, mBorderConner, mBorderConner, paint);
            }else {
                canvas.drawRect(rect, paint);
            }
        }else {
            // Hexagon with side points at mid height and a 20 px flat top and bottom around the
            // centre; a 50x50 box at the origin gives (0,25), (15,0), (35,0), (50,25), (35,50),
            // (15,50).
            Path path = new Path();
            path.moveTo(left, top + pointHiht / 2);
            path.lineTo(left + pointWidth / 2 - 10, top);
            path.lineTo(left + pointWidth / 2 + 10, top);
            path.lineTo(left + pointWidth, top + pointHiht / 2);
            path.lineTo(left + pointWidth / 2 + 10, top + pointHiht);
            path.lineTo(left + pointWidth / 2 - 10, top + pointHiht);
            path.lineTo(left, top + pointHiht / 2);
            // Dash of 5 on and 5 off with phase 1; the effect stays on the shared paint for every
            // later shape in the same onDraw.
            paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
            canvas.drawPath(path, paint);

            // A 2 px tall strip across the middle of the bead, inset 10 px on each side.
            Path path2 = new Path();
            path2.moveTo(left + 10, top + pointHiht / 2 -1);
            path2.lineTo(left + pointWidth -10, top + pointHiht / 2-1);
            path2.lineTo(left + pointWidth -10, top + pointHiht / 2+1);
            path2.lineTo(left + 10, top + pointHiht / 2+1);
            path2.lineTo(left + 10, top + pointHiht / 2-1);
            canvas.drawPath(path2, paint);
        }
    }

    /**
     * Cached scaled bead image; null forces a decode on the next image draw, and setNum sets it
     * back to null.
     */
    private Bitmap pointBitmap;

    public void drawImagePoint(float left, float top, Paint paint, Canvas canvas, int resid,float width) {
        if (pointBitmap == null) {
            // Scale is the target width over the source width, so a 100 px wide image at bead
            // width 50 is scaled by 0.5 in both directions.
            Bitmap tempbit = BitmapFactory.decodeResource(getResources(), resid);
            int pictownWidth = tempbit.getWidth();
            float scalewidth = width / pictownWidth;
            pointBitmap = scaleBitmap(tempbit, scalewidth);
        }

        int pointTownWidth = (int) pointBitmap.getWidth();
        canvas.drawBitmap(pointBitmap, left, top, paint);
    }

    private Bitmap scaleBitmap(Bitmap initialBitmap, float scale) {
        if (null == initialBitmap) {
            return null;
        }
        // These two locals hold height and width under each other's names; createBitmap receives
        // them so the source's full width and height are covered.
        int bmWidth = initialBitmap.getHeight();
        int bmHeight = initialBitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(initialBitmap, 0, 0, bmHeight, bmWidth, matrix, false);
        try {
            if (resizeBmp != initialBitmap && !initialBitmap.isRecycled()) {

                // The source is recycled once the scaled copy exists. At scale 1 createBitmap
                // returns the source itself, which is then kept.
                initialBitmap.recycle();

            }
        } catch (Exception e) {
        }
        return resizeBmp;
    }
}
