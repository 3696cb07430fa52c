/*
 * Builds, fills and shows a TipsDialog with a title, content and action and cancel labels.
 * needCustomStyle decides whether the dialog is given an explicit style found by name in the
 * resource context.
 */
package com.draritro.h5game.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import cn.draritro.sdk.ui.TipsDialog;

public class DialogHelper {

    private static TipsDialog createDialog(Context uiContext, Context resContext, boolean cancelOnBackPress, boolean  cancelOnClickOutside, String title, String content, String actionText, String cancelText) {
        TipsDialog dialog = null;
        // When either context is null, nothing is built or shown and null is returned.
        if (uiContext != null && resContext != null) {
            boolean needCustomStyle = needCustomStyle(uiContext, resContext);
            if (needCustomStyle) {
                // The style id comes from resContext, so that context must contain a style with
                // this name.
                dialog = new TipsDialog(uiContext, resContext, cancelOnBackPress, cancelOnClickOutside, ResUtil.getResId(resContext, "style", "KKKDialog"));
            } else {
                dialog = new TipsDialog(uiContext, resContext, cancelOnBackPress, cancelOnClickOutside);
            }

            dialog.setTitleText(title);
            dialog.setContentText(content);
            dialog.setActionText(actionText);
            dialog.setCancelText(cancelText);
            dialog.show();
        }
        return dialog;
    }

    public static TipsDialog showTipsDialog(Activity activity, Context context, String title, String content, String actionText, String cancelText) {
        // Back press does not cancel the dialog, but a touch outside it does.
        return createDialog(activity, context, false, true, title, content, actionText, cancelText);
    }

    public static boolean needCustomStyle(Context uiContext, Context resContext) {
        // Returns true on API 21 through 25 (LOLLIPOP up to, but not including, O), or whenever
        // both arguments are the same object. For example, API 26 with two different contexts
        // gives false, so the unstyled constructor is used.
        return (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) || uiContext == resContext;
    }
}
