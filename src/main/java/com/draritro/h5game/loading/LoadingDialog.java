/*
 * Builds a borderless loading dialog with a transparent background and no title, taking its theme,
 * layout, views and spinner animation from resources looked up by name. The constructor inflates
 * the layout and finds the message, success, failure and spinner views. getInstance keeps one
 * dialog per context. show refuses to display over a finishing activity. The spinner animation
 * starts only after a window focus change.
 */
package com.draritro.h5game.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritro.h5game.util.ResUtil;

/**
 * A single instance is shared through getInstance. It keeps the context that built it, and
 * show() casts that context to Activity.
 */
public class LoadingDialog extends Dialog {
	
	AnimationDrawable spinnerAnimation;
	Context context;
	View rootView;
	TextView messageText;
	ImageView successIcon;
	ImageView failureIcon;
	ImageView progressSpinner;
	static LoadingDialog instance;
	
	/**
	 * Calls with the same context return the existing dialog; another context (a new activity)
	 * gets a new dialog in its place.
	 */
	public static LoadingDialog getInstance(Context context) {
		// The comparison is by reference, so every new activity object gets its own dialog, and
		// the dialog is never reused across activities.
		if(instance == null || instance.context != context) {
			instance = new LoadingDialog(context);
		}
		
		return instance;
	}
	public LoadingDialog(Context context) {
        // The theme id is found by resource name at run time rather than through a generated
        // constant.
        super(context, ResUtil.getResId(context, "style", "kh5_DialogTheme"));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.context = context;
        
        // Inflating with a null parent ignores the root's layout parameters; setContentView below
        // attaches the view to the dialog window.
        rootView = LayoutInflater.from(context).inflate(ResUtil.getResId(context, "layout", "kh5_loading"), null);
        messageText = rootView.findViewById(ResUtil.getResId(context, "id", "kh5_textview_message"));
        successIcon = rootView.findViewById(ResUtil.getResId(context, "id", "kh5_imageview_success"));
        failureIcon = rootView.findViewById(ResUtil.getResId(context, "id", "kh5_imageview_failure"));
        progressSpinner = rootView.findViewById(ResUtil.getResId(context, "id", "kh5_imageview_progress_spinner"));
        // This must run here, because onWindowFocusChanged starts spinnerAnimation and would fail
        // on null without it.
        initSpinner(0);
        setContentView(rootView);
    }

    @SuppressLint("ResourceType")
	public void initSpinner(int round) {
        progressSpinner.setImageResource(ResUtil.getResId(context, "anim", "round_spinner_fade"));
        // The cast holds only if that anim resource is an animation list; any other drawable type
        // throws ClassCastException.
        spinnerAnimation = (AnimationDrawable)progressSpinner.getDrawable();
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    @Override
    public void show() {
    	// Showing a dialog over a finishing activity can fail with a bad window token. Clearing
    	// the shared copy makes the next getInstance build a fresh dialog.
    	if(!((Activity) context).isFinishing()) {
            super.show();
    	} else {
    		instance = null;
    	}
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Posting defers start until the view's message queue runs, after the window is attached,
        // because AnimationDrawable may not animate if started earlier. This runs on every focus
        // change, whether focus is gained or lost.
        progressSpinner.post(new Runnable() {
            @Override
            public void run() {
                spinnerAnimation.start();
            }
        });
    }
}
