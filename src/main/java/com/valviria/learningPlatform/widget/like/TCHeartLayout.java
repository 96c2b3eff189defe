/*
 * Overlays floating reaction images on a RelativeLayout. The constructor inflates the periscope
 * layout, fixes the item size at 50dp and builds one TCPathAnimator from styled attributes and
 * that size. Each add method creates a view (a TCHeartView, a coin image or a randomly chosen
 * emoji image) and passes it with this layout to the shared animator's start. clearAnimation stops
 * and removes every child.
 */
package com.valviria.learningPlatform.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.utils.CommonUtil;

import java.util.Random;

/**
 * 业务层心形飘动控件
 *
 */
public class TCHeartLayout extends RelativeLayout {
    private static Drawable[]        sDrawables;
    private TCAbstractPathAnimator mAnimator;
    private int                    defStyleAttr = 0;
    private Random                   mRandom      = new Random();

    private int  dWidth;
    private int  dHeight;
    private int textHight;

    private int initX;
    private int pointx;

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because init builds the path config from dWidth, dHeight,
        // textHight and pointx set here. The img_* field initializers have already run at this
        // point even though they are declared below.
        findViewById(context);
        init(attrs, defStyleAttr);
    }
    private Bitmap[] mHearts;

    private void findViewById(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_periscope, this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_biaoqing_guzhang);
        // The decoded bitmap is only recycled; the item size comes from img_w_h.
        dWidth = dHeight = img_w_h;
        // The text offset is 20sp in pixels plus half the item height.
        textHight = sp2px(getContext(), 20) + dHeight / 2;
        pointx = dWidth;
        bitmap.recycle();
    }
    private int img_w_h = CommonUtil.dip2px(getContext(),50);
    private int img_padding = CommonUtil.dip2px(getContext(),8);

    /**
     * Picks one of seven emoji drawables uniformly, since nextInt(7) yields 0 to 6; callers treat
     * a result of 0 as no image.
     */
    public static int getBiaoqingId() {
        Random random = new Random();
        int s = random.nextInt(7);
        switch (s) {
            case 0:
             return    R.mipmap.icon_biaoqing_guilian;
            case 1:
             return    R.mipmap.icon_biaoqing_guzhang;
            case 2:
              return  R.mipmap.icon_biaoqing_love;
            case 3:
              return  R.mipmap.icon_biaoqing_love2;
            case 4:
              return  R.mipmap.icon_biaoqing_xiaolilan;
            case 5:
              return  R.mipmap.icon_biaoqing_xiaoyang;
            case 6:
              return  R.mipmap.icon_biaoqing;
        }
        return  0;
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HeartLayout, defStyle, 0);
        initX = 30;

        // pointx starts at dWidth. Values in 0..30 shift left by 10, values in -30..0 shift right
        // by 10, and anything else is set to 30. For example, 50dp at density 3 is 150 px, so
        // pointx becomes 30.
        if (pointx <= initX && pointx >= 0) {
            pointx -= 10;
        } else if (pointx >= -initX && pointx <= 0) {
            pointx += 10;
        } else {
            pointx = initX;
        }
        TCAbstractPathAnimator.Config config = TCAbstractPathAnimator.Config.fromTypeArray(a, initX, textHight, pointx, dWidth, dHeight);
        mAnimator = new TCPathAnimator(config);
        // The TypedArray is recycled only after fromTypeArray has read it.
        a.recycle();
    }

    /**
     * 将sp转成px
     *
     * @param spValue sp值
     * @return px值
     */
    private static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest pixel: 20sp at scaledDensity 3 gives 60.5, which
        // truncates to 60.
        return (int) (spValue * scale + 0.5f);
    }

    public void addFavor() {
        TCHeartView view = new TCHeartView(getContext());
        mAnimator.start(view, this);
    }

    public void addFavorJifen() {
        ImageView view = new ImageView(getContext());
        // An 8dp padding on each side insets the coin inside its box.
        view.setPadding(img_padding,img_padding,img_padding,img_padding);
        view.setImageResource(R.mipmap.icon_jinbi);
        mAnimator.start(view, this);
    }

    public void addFavorString() {

        ImageView view = new ImageView(getContext());
        view.setPadding(img_padding,img_padding,img_padding,img_padding);
        int i =    getBiaoqingId();
        // Zero means no drawable was chosen, so nothing is animated.
        if(i != 0){
            view.setImageResource(i);
            mAnimator.start(view, this);
        }
    }

    @Override
    public void clearAnimation() {
        // Stops each child's running animation before all children are detached.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.clearAnimation();
        }
        this.removeAllViews();
    }



}
