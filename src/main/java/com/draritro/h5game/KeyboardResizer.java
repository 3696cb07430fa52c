/*
 * Keeps the activity's content view sized to the part of the window not covered by the soft
 * keyboard. attach installs a global layout listener on the first child of the content frame. On
 * each layout pass the visible bottom edge is compared with the last value, and on a change the
 * child's height is set to the visible height or the full root height.
 */
package com.draritro.h5game;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizer{
    private View contentView;
    private int lastVisibleBottom;
    private FrameLayout.LayoutParams contentParams;

    public static void attach(Activity activity){
        new KeyboardResizer(activity);
    }

    private KeyboardResizer(Activity activity){
        FrameLayout content = activity.findViewById(android.R.id
                .content);

        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout(){
                adjustContentHeight();
            }
        });

        // This is safe after registration because global layout callbacks only fire on a later
        // layout pass.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight(){
        int visibleBottom = getVisibleBottom();
        // lastVisibleBottom starts at 0, so the first pass always applies. Skipping unchanged
        // values stops requestLayout from re-triggering this listener in a loop.
        if(visibleBottom != lastVisibleBottom){
            int rootViewHeight = contentView.getRootView().getHeight();

            // 输入法高度
            int keyboardHeight = rootViewHeight - visibleBottom;

            // A quarter of the root height is the threshold. With a root of 2000, bottom 1200
            // gives 800 > 500 and a height of 1200. Bottom 1950 gives 50, which counts as closed,
            // and a height of 2000.
            if(keyboardHeight > rootViewHeight / 4){
                // 输入法打开了
                contentParams.height = rootViewHeight - keyboardHeight;
            }else{
                // 输入法关闭了
                contentParams.height = rootViewHeight;
            }

            contentView.requestLayout();
            lastVisibleBottom = visibleBottom;
        }
    }

    private int getVisibleBottom(){
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
